// Stand-in for AndroidX FragmentStateAdapter: makes the fragment for each pager page, hosted by the activity.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Extends nothing here, unlike AndroidX, where it is a RecyclerView.Adapter.
 */
public abstract class FragmentStateAdapter {
    public final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
