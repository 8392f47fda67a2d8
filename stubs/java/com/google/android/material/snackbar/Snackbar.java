// Stand-in for Material's Snackbar: a short message bar at the bottom of the nearest FrameLayout, removed after 2.75 s.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Snackbar {
    private final ViewGroup parent;
    private final TextView bar;

    private Snackbar(ViewGroup parent, TextView bar) {
        this.parent = parent;
        this.bar = bar;
    }

    /**
     * The walk stops at the first FrameLayout; Material prefers a CoordinatorLayout or the content
     * frame, and its make also takes a duration.
     */
    public static Snackbar make(View view, String text) {
        View host = view;
        while (!(host instanceof FrameLayout) && host.getParent() instanceof View) {
            host = (View) host.getParent();
        }
        TextView bar = new TextView(view.getContext());
        int pad = Math.round(16 * view.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(0xFF323232);
        bar.setTextColor(Color.WHITE);
        bar.setText(text);
        return new Snackbar((ViewGroup) host, bar);
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> parent.removeView(bar), 2750);
    }
}
