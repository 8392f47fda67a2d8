/*
 * Media controller callback that mirrors playback changes onto MainActivity. It records a state
 * name in the static MainActivity.playbackState, swaps the play/pause icon, starts or stops the
 * station image rotation and posts a BufferingEvent for subscribers. It pairs with the play branch
 * of MainClickListener, which shows the loading spinner and hides the button until this callback's
 * playing or error case restores them.
 */
package app.billing;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;
import eventbus.EventBus;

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
        // The case values are PlaybackStateCompat's state numbers. Values without a case, such as
        // 0, 4 and 5, change nothing.
        switch (state.C) {
            case 1:
                // Playback stopped completely
                MainActivity.playbackState = "STATE_STOPPED";
                activity.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                // Calling cancel and then reset returns the disc animation to its starting point,
                // so it begins fresh the next time playing starts it.
                activity.rotateAnimation.cancel();
                activity.rotateAnimation.reset();
                EventBus.getDefault().post(new BufferingEvent("stopped"));
                break;

            case 2:
                // Playback paused
                MainActivity.playbackState = "STATE_PAUSED";
                activity.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.rotateAnimation.cancel();
                activity.rotateAnimation.reset();
                EventBus.getDefault().post(new BufferingEvent("paused"));
                break;

            case 3:
                // Active playback - updates UI and posts an event
                MainActivity.playbackState = "STATE_PLAYING";
                activity.playPauseButton.setVisibility(View.VISIBLE);
                activity.playPauseButton.setImageResource(R.drawable.baseline_pause_24);
                activity.loadingProgress.setVisibility(View.GONE);
                activity.stationImage.startAnimation(activity.rotateAnimation);
                EventBus.getDefault().post(new BufferingEvent("playing"));
                // searchText and stationIconUri must be set before playback reaches this state,
                // and stationIconUri must be non-null because Uri.parse rejects null.
                activity.songName.setText(activity.searchText);
                Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.stationIconUri)).into(activity.stationImage);
                activity.slidingLayout.setPanelHeight(activity.panelHeight);
                break;

            case 7:
                // Playback error or unavailable
                EventBus.getDefault().post(new BufferingEvent("404"));
                MainActivity.playbackState = "STATE_STOPPED";
                activity.stationName.setVisibility(View.VISIBLE);
                activity.playPauseButton.setVisibility(View.VISIBLE);
                activity.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.loadingProgress.setVisibility(View.GONE);
                break;

            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
                // Buffering states
                MainActivity.playbackState = "STATE_BUFFERING";
                break;
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
    }
}
