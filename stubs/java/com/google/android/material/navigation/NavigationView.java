// Stand-in for Material NavigationView: a scrolling column with the app:headerLayout header on top and one row per
// app:menu item (icon, title, action view); tapping a row calls the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;

/**
 * Rows are built once, in the constructor. Items added to getMenu() later get no row, only
 * visibility changes are followed, and no row shows a checked state, whereas Material's
 * NavigationView redraws whenever the menu changes.
 */
public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** The menu presenter; D holds the inflated header. */
    public static final class Presenter {
        public final LinearLayout D;

        Presenter(LinearLayout header) {
            D = header;
        }
    }

    public final Presenter K;
    private final Menu menu;
    private final ArrayList<MenuItem> items = new ArrayList<>();
    private final ArrayList<View> rows = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        column.addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        K = new Presenter(header);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        int headerRes = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        a.recycle();
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, header, true);
        }
        addRows(column, menu);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void addRows(LinearLayout column, Menu source) {
        for (int i = 0; i < source.size(); i++) {
            final MenuItem item = source.getItem(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(48));
            row.setPadding(dp(16), 0, dp(16), 0);
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(item.getIcon());
                // Icons keep their own colours; Material tints them with itemIconTint.
                row.addView(icon, dp(24), dp(24));
            }
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setPadding(dp(16), 0, dp(8), 0);
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (item.getActionView() != null) {
                row.addView(item.getActionView());
            }
            column.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            items.add(item);
            rows.add(row);
            if (item.hasSubMenu()) {
                addRows(column, item.getSubMenu());
            } else {
                // The listener's boolean result is ignored, so a tapped item is never marked
                // checked; Material checks a checkable item when the listener returns true.
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                });
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows follow the items' current visibility; the drawer is at most 280dp wide.
        for (int i = 0; i < items.size(); i++) {
            rows.get(i).setVisibility(items.get(i).isVisible() ? VISIBLE : GONE);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? dp(280) : Math.min(MeasureSpec.getSize(widthMeasureSpec), dp(280));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
