/*
 * When the playing item changes, saves its fields to the FmRadio2 preferences and puts
 * MainActivity's player bar into a loading state. The station name and play button are hidden, a
 * progress view is shown, the title and icon are updated, and a buffering event is posted. Both
 * index arguments are ignored.
 */
package app.billing;

import com.bumptech.glide.Glide;
import android.view.View;
import android.content.SharedPreferences;
import android.net.Uri;

import com.welmevo.tamilfmsongs.MainActivity;

import snow.player.Player;
import snow.player.audio.MusicItem;

public final class PlayingItemChangeListener implements Player.OnPlayingMusicItemChangeListener {
    public final MainActivity actor;

    public PlayingItemChangeListener(MainActivity activity) {
        this.actor = activity;
    }

    @Override
    public final void onPlayingMusicItemChanged(MusicItem musicItem, int i, int i2) {
        // A null item changes nothing, so the previous preferences and screen stay as they were.
        if (musicItem != null) {
            MainActivity mainActivity = this.actor;
            mainActivity.searchText = musicItem.getTitle();
            mainActivity.stationIconUri = musicItem.getIconUri();
            String musicId = musicItem.getMusicId();
            String iconUri = musicItem.getIconUri();
            SharedPreferences.Editor editAndroidWidgetTextView = mainActivity.getSharedPreferences("FmRadio2", 0).edit();
            String artist = musicItem.getArtist();
            String title = musicItem.getTitle();
            String artist2 = musicItem.getArtist();
            String compiled = musicItem.getAlbum();
            String compiled2 = musicItem.getUri();
            // getArtist() is stored twice, under cat_id and artist, so both keys always hold the
            // same value.
            editAndroidWidgetTextView.putString("cat_id", artist);
            editAndroidWidgetTextView.putString("musicId", musicId);
            editAndroidWidgetTextView.putString("title", title);
            editAndroidWidgetTextView.putString("artist", artist2);
            editAndroidWidgetTextView.putString("album", compiled);
            editAndroidWidgetTextView.putString("uri", compiled2);
            editAndroidWidgetTextView.putString("iconUri", iconUri);
            // apply() writes asynchronously; the UI updates below do not wait for it.
            editAndroidWidgetTextView.apply();
            mainActivity.stationName.setVisibility(View.GONE);
            mainActivity.playPauseButton.setVisibility(View.GONE);
            mainActivity.loadingProgress.setVisibility(View.VISIBLE);
            // Calling cancel and then reset stops the rotation and returns the animation to its
            // start while loading.
            mainActivity.rotateAnimation.cancel();
            mainActivity.rotateAnimation.reset();
            mainActivity.songName.setText(mainActivity.searchText);
            Glide.with(mainActivity.getApplicationContext()).load(Uri.parse(mainActivity.stationIconUri)).into(mainActivity.stationImage);
            eventbus.EventBus.getDefault().post(new BufferingEvent("buffering"));
        }
    }
}
