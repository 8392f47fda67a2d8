// Stand-in for the measurement event parcel: only named in IMeasurementService's methods.
package app.measurement;

public final class EventPayload {
}
