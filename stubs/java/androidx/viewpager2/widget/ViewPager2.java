// Stand-in for AndroidX ViewPager2 with a FragmentStateAdapter: shows one page at a time; a page's fragment is
// made and attached (onAttach, r, t) when first shown, the current one is the activity's primary (resumed)
// fragment and the others are paused and hidden.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public final ArrayList<Runnable> pageChangeListeners = new ArrayList<>();
    private FragmentStateAdapter adapter;
    private Fragment[] pages = new Fragment[0];
    private View[] views = new View[0];
    private int current;
    private boolean started;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter newAdapter) {
        for (Fragment page : pages) {
            if (page != null) {
                adapter.activity.removeFragment(page);
            }
        }
        removeAllViews();
        adapter = newAdapter;
        int count = adapter == null ? 0 : adapter.getItemCount();
        pages = new Fragment[count];
        views = new View[count];
        current = 0;
        started = false;
        // Like the real pager, the page appears on the next layout pass, after any setCurrentItem that follows.
        post(() -> {
            started = true;
            showCurrent();
        });
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    /**
     * smoothScroll is ignored and pages switch at once; AndroidX animates when it is true, and it
     * also changes pages on a swipe, which this pager never does.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (pages.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.length - 1));
        if (item == current && (pages[item] != null || !started)) {
            return;
        }
        current = item;
        if (started) {
            showCurrent();
        }
    }

    public int getCurrentItem() {
        return current;
    }

    private void showCurrent() {
        if (adapter == null || current >= pages.length) {
            return;
        }
        for (int n = 0; n < pages.length; n++) {
            if (pages[n] != null && n != current) {
                adapter.activity.setPrimary(pages[n], false);
                if (views[n] != null) {
                    views[n].setVisibility(GONE);
                }
            }
        }
        if (pages[current] == null) {
            pages[current] = adapter.createFragment(current);
            // A fragment made here stays until the adapter changes, unlike AndroidX, which can
            // destroy off-screen pages and keep their saved state.
            views[current] = adapter.activity.addFragment(pages[current], this);
            if (views[current] != null) {
                addView(views[current], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (views[current] != null) {
            views[current].setVisibility(VISIBLE);
        }
        adapter.activity.setPrimary(pages[current], true);
        for (Runnable listener : new ArrayList<>(pageChangeListeners)) {
            listener.run();
        }
    }
}
