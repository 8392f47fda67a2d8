// Stand-in for the measurement AppMetadata parcel: only named in IMeasurementService's methods.
package app.measurement;

public final class AppDescriptor {
}
