// Stand-in for Material TabLayoutMediator: one tab per pager page, tapping a tab shows its page and the
// selected tab follows the pager.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 pager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 pager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.strategy = strategy;
    }

    /**
     * Tabs are built once: no adapter observer rebuilds them, and a second attach is allowed,
     * whereas Material throws on it.
     */
    public void attach() {
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayout.removeAllTabs();
        for (int position = 0; position < pager.getAdapter().getItemCount(); position++) {
            TabLayout.Tab tab = tabLayout.addTab();
            strategy.onConfigureTab(tab, position);
            int page = position;
            tab.view.setOnClickListener(v -> pager.setCurrentItem(page, true));
        }
        tabLayout.selectTab(pager.getCurrentItem());
        pager.pageChangeListeners.add(() -> tabLayout.selectTab(pager.getCurrentItem()));
    }
}
