// Stand-in for the measurement DMA consent settings: "<source>;<settings>" as stored.
package app.measurement;

public final class ConsentSettings {
    public final Integer source;
    public final String serialized;

    public ConsentSettings(Integer source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static ConsentSettings parse(String serialized) {
        Integer source = null;
        int end = serialized == null ? -1 : serialized.indexOf(';');
        if (end > 0) {
            try {
                source = Integer.valueOf(serialized.substring(0, end));
            } catch (NumberFormatException ignored) {
            }
        }
        return new ConsentSettings(source, serialized);
    }

    @Override
    public String toString() {
        return serialized;
    }
}
