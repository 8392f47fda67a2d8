// Stand-in for a pipeline stage: queues the packets it accepts.
package pipeline;

import java.util.ArrayDeque;

import data.Packet;

public final class Stage {
    public final ArrayDeque<Packet> received = new ArrayDeque<>();

    public static void accept(Stage stage, Packet packet) {
        synchronized (stage.received) {
            stage.received.add(packet);
        }
    }
}
