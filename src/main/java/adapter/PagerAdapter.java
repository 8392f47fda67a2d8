/*
 * Supplies the main screen's pager with one fragment per page. The fragment type is chosen by the
 * category id at the same index in MainActivity.stationUrls. Each fragment receives its category
 * id, and the shared list it shows, through its argument bundle.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welmevo.tamilfmsongs.MainActivity;

import app.billing.FavoriteFragment;
import app.billing.ReligionFragment;
import app.billing.SongListFragment;

/**
 * One page per catalogue category: favourites ("20000"), the religion list ("40000"), or the
 * category's stations.
 */
public final class PagerAdapter extends FragmentStateAdapter {
    /**
     * Set by the caller and reported unchanged by getItemCount. It must not exceed the length of
     * MainActivity.stationUrls, or createFragment indexes past its end.
     */
    public int pageCount;

    public PagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        String catId = MainActivity.stationUrls[position];
        Bundle args = new Bundle();
        args.putString("cat_id", catId);
        Fragment fragment;
        // Favourite and category pages get the same stationItems list under "list". Only the
        // religion page gets categoryItems, under its own key.
        if (catId.equals("20000")) {
            fragment = new FavoriteFragment();
            args.putParcelableArrayList("list", MainActivity.stationItems);
        } else if (catId.equals("40000")) {
            fragment = new ReligionFragment();
            args.putParcelableArrayList("religionlist", MainActivity.categoryItems);
        } else {
            fragment = new SongListFragment();
            args.putParcelableArrayList("list", MainActivity.stationItems);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
