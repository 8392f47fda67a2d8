// Stand-in for a progress-dialog helper: shows a spinner dialog with a title and message until dismissed.
package s6;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

public class LoadingDialog {
    public String title;
    public String message;
    public boolean cancelable = true;
    public Dialog dialog;
    private final Activity activity;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        if (activity.isFinishing()) {
            return;
        }
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setTitle(title);
        progress.setMessage(message);
        progress.setCancelable(cancelable);
        dialog = progress;
        progress.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
