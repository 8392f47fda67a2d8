// Stand-in for the transport runtime's TransportContext: where and how urgently events go.
package transport;

import transportmodel.EventPriority;

public final class TransportContext {
    public String backendName;
    public byte[] extras;
    public EventPriority priority = EventPriority.DEFAULT;
}
