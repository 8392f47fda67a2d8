// Stand-in for Material TextInputLayout: a vertical LinearLayout around an EditText that gets the layout's hint.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private final CharSequence hint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
    }

    /**
     * The layout's hint is copied onto a hintless EditText; Material shows it as a floating label
     * and moves the EditText's own hint there.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        EditText editText = getEditText();
        if (editText != null && editText.getHint() == null) {
            editText.setHint(hint);
        }
    }

    public EditText getEditText() {
        return find(this);
    }

    private static EditText find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
