/*
 * Handles a button press on a dialog shown from MainActivity, with the action fixed by the which
 * value given at construction. Choices 0 and 1 stop and shut down the shared player client if one
 * exists, close any open player screen and finish the main activity. Choice 1 then opens the store
 * page; any other value only opens the store page and dismisses the dialog.
 */
package app.billing;

import android.app.Activity;
import android.content.DialogInterface;

import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import com.welmevo.tamilfmsongs.MainActivity;

import snow.player.PlayerClient;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        switch (which) {
            case 0:
                PlayerClient client = MainActivity.playerClient;
                // Shutdown is skipped when no client was ever created, so the button still closes
                // the screens without one.
                if (client != null) {
                    client.stop();
                    MainActivity.playerClient.shutdown();
                }

                Activity fmRadioPlayerActivity = FmRadioPlayer_Activity.instance;
                if (fmRadioPlayerActivity != null) {
                    fmRadioPlayerActivity.finish();
                }
                activity.finish();
                break;
            case 1:
                PlayerClient playerClient = MainActivity.playerClient;
                if (playerClient != null) {
                    playerClient.stop();
                    MainActivity.playerClient.shutdown();
                }

                Activity fmRadioPlayerActivity2 = FmRadioPlayer_Activity.instance;
                if (fmRadioPlayerActivity2 != null) {
                    fmRadioPlayerActivity2.finish();
                }
                activity.finish();
                MainActivity.openPlayStore(activity);
                break;
            default:
                MainActivity.openPlayStore(activity);
                dialog.dismiss();
                break;
        }
    }
}
