// Stand-in for the measurement flag source: loads one flag's current value.
package app.measurement;

public interface FlagLoader {
    Object load();
}
