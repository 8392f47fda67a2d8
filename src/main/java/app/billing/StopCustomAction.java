/*
 * Custom action that MediaNotification wraps in its STOP close intent. When run, it shuts the
 * notification view down, then finishes the player and main activities through their static
 * instance fields.
 */
package app.billing;

import android.app.Activity;
import android.os.Bundle;

import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import com.welmevo.tamilfmsongs.MainActivity;

import snow.player.Player;
import snow.player.PlayerService;

public final class StopCustomAction implements PlayerService.CustomAction {
    public final MediaNotification audio;

    public StopCustomAction(MediaNotification audio) {
        this.audio = audio;
    }

    @Override
    public final void doAction(Player player, Bundle bundle) {
        this.audio.shutdown();
        Activity playerActivity = FmRadioPlayer_Activity.instance;
        // Either activity may already be gone, so a null instance is skipped.
        if (playerActivity != null) {
            playerActivity.finish();
        }
        Activity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.finish();
        }
    }
}
