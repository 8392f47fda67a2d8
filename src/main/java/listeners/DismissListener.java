/*
 * Dialog click listener that dismisses whichever dialog was clicked, whatever button index or kind
 * it is given.
 */
package listeners;

import android.content.DialogInterface;

// Kind 2: closes the dialog.
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
