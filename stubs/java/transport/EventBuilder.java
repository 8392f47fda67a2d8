// Stand-in for the transport runtime's EventInternal.Builder.
package transport;

import java.util.Map;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public Event build() {
        // This builds with no checks; the transport runtime's builder throws IllegalStateException
        // when a required property is missing.
        return new Event(this);
    }
}
