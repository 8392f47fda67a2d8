// Stand-in for the measurement owner of deferred work (the measurement or the screen dispatcher).
package app.measurement;

public interface EventOwner {
}
