// Stand-in for PlaybackStateCompat: C is the state (1 stopped, 2 paused, 3 playing, 6 buffering, 7 error).
package android.support.v4.media.session;

public class PlaybackStateCompat {
    public final int C;

    public PlaybackStateCompat(int state) {
        C = state;
    }
}
