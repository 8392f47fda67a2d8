// Stand-in for Material TabLayout: a horizontally scrolling row with one TextView per tab; the selected tab is
// drawn at full strength.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public static class Tab {
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
    }

    /**
     * One call creates and appends the tab; Material splits this into newTab() and addTab(tab).
     */
    public Tab addTab() {
        TextView view = new TextView(getContext());
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setGravity(Gravity.CENTER);
        view.setAllCaps(true);
        view.setTextColor(Color.WHITE);
        Tab tab = new Tab(view);
        tabs.add(tab);
        strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return tab;
    }

    // Marks the tab at position as selected and scrolls it into view.
    public void selectTab(int position) {
        for (int n = 0; n < tabs.size(); n++) {
            TextView view = tabs.get(n).view;
            view.setSelected(n == position);
            view.setAlpha(view.isSelected() ? 1f : 0.7f);
        }
        if (position < tabs.size()) {
            TextView view = tabs.get(position).view;
            post(() -> smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0));
        }
    }
}
