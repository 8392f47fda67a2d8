// Stand-in for the measurement service connection state.
package app.measurement;

public final class ServiceConnection {
    public boolean connecting;
    public AppMeasurementService client;
}
