// Stand-in for MediaControllerCompat: the player client's in-process session controller; callbacks run on their handler (main looper by default).
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.List;

public class MediaControllerCompat {
    public abstract static class Callback {
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }

        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }
    }

    private final List<Object[]> callbacks = new ArrayList<>();

    /**
     * Unlike the support library, a null callback is not rejected and a repeated one is added
     * twice.
     */
    public void registerCallback(Callback callback, Handler handler) {
        callbacks.add(new Object[]{callback, handler != null ? handler : new Handler(Looper.getMainLooper())});
    }

    // Called by the player client when the session reports a new state.
    public void dispatch(PlaybackStateCompat state) {
        for (Object[] entry : new ArrayList<>(callbacks)) {
            ((Handler) entry[1]).post(() -> ((Callback) entry[0]).onPlaybackStateChanged(state));
        }
    }
}
