// Stand-in for the measurement config: flag values.
package app.measurement;

public final class ConfigStore extends ServiceHelper {
    public ConfigStore(AppMeasurementComponent host) {
        super(host);
    }

    public boolean isEnabled(String appId, FlagCache flag) {
        return Boolean.TRUE.equals(flag.getValue(null));
    }
}
