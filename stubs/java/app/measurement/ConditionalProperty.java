// Stand-in for the measurement conditional user property callback: only named in IMeasurementService's methods.
package app.measurement;

public final class ConditionalProperty {
}
