// Stand-in for DataStore's Preferences.Key: a key known by its name.
package preferences;

/**
 * This stub doesn't override equals, so two keys with the same name are not equal, while
 * DataStore's Preferences.Key compares keys by name.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
