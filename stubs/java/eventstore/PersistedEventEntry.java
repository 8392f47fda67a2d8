// Stand-in for the transport runtime's PersistedEvent: a stored event with its row id.
package eventstore;

import transport.Event;
import transport.TransportContext;

public final class PersistedEventEntry {
    public final long id;
    public final TransportContext context;
    public final Event event;

    public PersistedEventEntry(long id, TransportContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
