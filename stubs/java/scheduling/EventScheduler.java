// Stand-in for the transport runtime's DefaultScheduler: stores events and asks for an upload.
package scheduling;

import eventstore.EventStore;
import transport.TransportContext;

public final class EventScheduler {
    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }

    public EventStore eventStore;
    public WorkScheduler workScheduler;
}
