/*
 * Mirrors the now-playing track onto the player activity whenever the player switches items. It
 * copies the title and icon URI into activity fields and persists them to the FmRadio2
 * preferences, clearing isfirsttime, so they survive restarts.
 */
package app.billing;

import android.content.SharedPreferences;

import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;

import snow.player.Player;
import snow.player.audio.MusicItem;

public final class MusicChangeListener implements Player.OnPlayingMusicItemChangeListener {
    public final FmRadioPlayer_Activity activity;

    public MusicChangeListener(FmRadioPlayer_Activity fmRadioPlayer_Activity) {
        this.activity = fmRadioPlayer_Activity;
    }

    @Override
    public final void onPlayingMusicItemChanged(MusicItem musicItem, int position, int playProgress) {
        // A null item is ignored, so the last stored title and icon stay in place.
        if (musicItem != null) {
            FmRadioPlayer_Activity fmRadioPlayer_Activity = this.activity;
            fmRadioPlayer_Activity.title = musicItem.getTitle();
            fmRadioPlayer_Activity.iconUri = musicItem.getIconUri();
            SharedPreferences.Editor edit = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
            edit.putString("title", musicItem.getTitle());
            edit.putString("iconUri", musicItem.getIconUri());
            edit.putBoolean("isfirsttime", false);
            edit.apply();
        }
    }
}
