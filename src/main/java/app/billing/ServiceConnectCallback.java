/*
 * Once the player client connects and a media controller is available, registers a
 * PlaybackCallback so the main activity follows playback changes. A failed connection or a missing
 * controller registers nothing.
 */
package app.billing;

import android.support.v4.media.session.MediaControllerCompat;

import com.welmevo.tamilfmsongs.MainActivity;

import snow.player.PlayerClient;

public final class ServiceConnectCallback implements PlayerClient.OnConnectCallback {
    public final MainActivity activity;

    public ServiceConnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(boolean success) {
        if (!success || MainActivity.playerClient.getMediaController() == null) {
            return;
        }
        MediaControllerCompat mediaController = MainActivity.playerClient.getMediaController();
        PlaybackCallback playbackCallback = new PlaybackCallback(activity);
        // A null handler delivers the callbacks on the calling thread.
        mediaController.registerCallback(playbackCallback, null);
    }
}
