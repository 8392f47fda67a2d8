// Stand-in for the measurement user property listener: only named in IMeasurementService's methods.
package app.measurement;

public final class UserAttribute {
}
