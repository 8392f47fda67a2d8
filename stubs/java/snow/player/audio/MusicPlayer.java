// Stand-in for snow.player's MusicPlayer: one item's playback, reporting PlaybackStateCompat states.
package snow.player.audio;

public interface MusicPlayer {
    interface OnStateChangeListener {
        void onStateChanged(MusicPlayer player, int state);
    }

    // Reports buffering (6) now, then playing (3) or error (7) later on the main looper.
    void prepare(OnStateChangeListener listener);

    // Stops reading and reports paused (2).
    void pause();

    // Stops reading and reports stopped (1).
    void stop();
}
