// Stand-in for Material's BottomSheetDialog: a dialog shown full-width at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import components.SheetCallback;

public class BottomSheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean edgeToEdgeEnabled;
    public SheetCallback sheetCallback;

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The AppCompat delegate's window calls are the dialog's own here. */
    public Dialog getDelegate() {
        return this;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    /**
     * This only pins the window to the bottom; Material's dialog also lets the sheet be dragged
     * and swiped away.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
