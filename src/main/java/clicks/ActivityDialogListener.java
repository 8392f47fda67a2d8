/*
 * Opens the announcement link when its dialog button is tapped.
 */
package clicks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import config.AppConfig;

// Kind 3: the announcement's button opens the announcement's link.
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialogLink is read at tap time, so it holds whatever the catalogue last set. It stays
        // null until the settings have been loaded.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.dialogLink)));
    }
}
