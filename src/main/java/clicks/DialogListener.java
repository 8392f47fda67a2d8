/*
 * Dismisses its dialog on any button, whatever kind it was built with.
 */
package clicks;

import android.content.DialogInterface;

// Kind 1: closes the dialog.
public final class DialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
