// Stand-in for the measurement app instance id result: only named in IMeasurementService's methods.
package app.measurement;

public final class InstanceIdInfo {
}
