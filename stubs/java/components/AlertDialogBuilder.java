// Stand-in for Material's MaterialAlertDialogBuilder: builds a Dialog2 from its params.
package components;

import android.content.Context;
import android.content.DialogInterface;

import compat.Dialog2;
import compat.DialogParams;

public class AlertDialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private final int themeResId;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public Dialog2 create() {
        Dialog2 dialog = new Dialog2(context, themeResId);
        dialog.setTitle(params.title);
        dialog.setMessage(params.message);
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
