// Stand-in for AppCompat's AlertDialog: the platform AlertDialog.
package compat;

import android.app.AlertDialog;
import android.content.Context;

public class Dialog2 extends AlertDialog {
    public Dialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
