// Stand-in for the measurement screen record.
package app.measurement;

public final class ScreenInfo {
    public String screenName;
    public String screenClass;
    public long instanceId;
}
