package preferences;

import Y6.SingleArgFunction;

import Z6.BaseLambda;

import java.util.Map;

/**
 * Formats one preference entry as "  name = value". The key must be a PreferenceKey or the cast
 * throws.
 */
public final class PreferenceEntryFormatter extends BaseLambda implements SingleArgFunction {

    /**
     * Shared stateless instance, with arity 1.
     */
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
