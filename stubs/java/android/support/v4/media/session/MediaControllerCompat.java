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

    public void registerCallback(Callback callback, Handler handler) {
        callbacks.add(new Object[]{callback, handler != null ? handler : new Handler(Looper.getMainLooper())});
    }

    // Called by the player client when the session reports a new state or item (either may be null).
    public void dispatch(PlaybackStateCompat state, MediaMetadataCompat metadata) {
        for (Object[] entry : new ArrayList<>(callbacks)) {
            Callback callback = (Callback) entry[0];
            ((Handler) entry[1]).post(() -> {
                if (state != null) {
                    callback.onPlaybackStateChanged(state);
                }
                if (metadata != null) {
                    callback.onMetadataChanged(metadata);
                }
            });
        }
    }
}
