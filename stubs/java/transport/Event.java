// Stand-in for the transport runtime's EventInternal: one event to send.
package transport;

import java.util.Map;

public final class Event {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    Event(EventBuilder b) {
        transportName = b.transportName;
        code = b.code;
        payload = b.payload;
        eventMillis = b.eventMillis;
        uptimeMillis = b.uptimeMillis;
        metadata = b.metadata;
        productId = b.productId;
        pseudonymousId = b.pseudonymousId;
        experimentIdsClear = b.experimentIdsClear;
        experimentIdsEncrypted = b.experimentIdsEncrypted;
    }
}
