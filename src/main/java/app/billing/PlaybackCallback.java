package app.billing;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;
import events.EventBus;

/**
 * Media session callback for playback state changes.
 * Updates UI and manages disc animation based on player state (playing/paused/stopped/buffering).
 */
public final class PlaybackCallback extends MediaControllerCompat.Callback {

    private final MainActivity activity;

    public PlaybackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        switch (state.C) {
            case 1:
                // Playback stopped completely
                MainActivity.currentStationName = "STATE_STOPPED";
                activity.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.discAnimation.cancel();
                activity.discAnimation.reset();
                EventBus.getDefault().post(new BufferingEvent("stopped"));
                break;

            case 2:
                // Playback paused
                MainActivity.currentStationName = "STATE_PAUSED";
                activity.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.discAnimation.cancel();
                activity.discAnimation.reset();
                EventBus.getDefault().post(new BufferingEvent("paused"));
                break;

            case 3:
                // Active playback - updates UI and posts an event
                MainActivity.currentStationName = "STATE_PLAYING";
                activity.playButton.setVisibility(View.VISIBLE);
                activity.playButton.setImageResource(R.drawable.baseline_pause_24);
                activity.loadingProgress.setVisibility(View.GONE);
                activity.albumArt.startAnimation(activity.discAnimation);
                EventBus.getDefault().post(new BufferingEvent("playing"));
                activity.nowPlayingTitle.setText(activity.searchQuery);
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.currentCategory)).into(activity.albumArt);
                activity.slidingPanel.setPanelHeight(activity.peekHeightPx);
                break;

            case 7:
                // Playback error or unavailable
                EventBus.getDefault().post(new BufferingEvent("404"));
                MainActivity.currentStationName = "STATE_STOPPED";
                activity.nowPlayingSubtitle.setVisibility(View.VISIBLE);
                activity.playButton.setVisibility(View.VISIBLE);
                activity.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.loadingProgress.setVisibility(View.GONE);
                break;

            case 8:
            case 9:
            case 10:
            case 11:
                // Buffering states
                MainActivity.currentStationName = "STATE_BUFFERING";
                break;
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
    }
}
