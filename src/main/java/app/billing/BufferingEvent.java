/*
 * Carries one player status string to subscribers of the event bus.
 */
package app.billing;

/**
 * Player state posted on the event bus: "playing", "paused", "stopped", "buffering" or "404".
 */
public final class BufferingEvent {
    public final String status;

    public BufferingEvent(String status) {
        this.status = status;
    }
}
