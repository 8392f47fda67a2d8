/*
 * Function that turns one preference map entry into a line made of two spaces, the key's name, an
 * equals sign and the value; FORMATTER is the shared instance MutablePreferences uses.
 */
package preferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class PreferenceEntryFormatter extends Lambda implements Function1 {

    public static final PreferenceEntryFormatter FORMATTER = new PreferenceEntryFormatter(1);

    @Override
    public final Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }

    public PreferenceEntryFormatter(int arity) {
        super(arity);
    }
}
