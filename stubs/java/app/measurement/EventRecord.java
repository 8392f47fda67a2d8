// Stand-in for the measurement consent state.
package app.measurement;

public final class EventRecord {
    public final String settings;

    public EventRecord(String settings) {
        this.settings = settings;
    }

    // A lower source number takes precedence; nothing stored can always be overridden.
    public static boolean canOverride(Integer proposed, Integer stored) {
        return stored == null || (proposed != null && proposed <= stored);
    }

    @Override
    public String toString() {
        return settings;
    }
}
