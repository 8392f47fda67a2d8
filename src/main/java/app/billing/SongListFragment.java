/*
 * Shows the songs of one category in a grid by filtering a song list passed in the fragment
 * arguments by category id. onCreate reads the arguments, and onCreateView builds the adapter over
 * one shared list and fills it. updateGridLayout picks a 4-column landscape or 3-column portrait
 * grid whose span lookup reads this fragment's adapter. The options-menu search view is reset on
 * resume and, if it holds a query, closed on pause, clearing the issearching preference.
 */
package app.billing;

import androidx.core.content.ContextCompat;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import search.QueryListener;
import snow.player.audio.MusicItem;

public class SongListFragment extends Fragment {
    public View rootView;
    public SearchView searchView;
    public Context context;
    public ProgressBar progressBar;
    public MusicAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<MusicItem> items;
    /**
     * onCreate replaces this with the arguments' "list". If that key is absent the field becomes
     * null and the filtering loop in onCreateView throws.
     */
    public ArrayList<MusicItem> allSongs = new ArrayList<>();
    public  String categoryId;

    @Override
    public final void onResume() {
        // Setting mCalled directly satisfies the Fragment check that the super lifecycle method
        // ran.
        mCalled = true;
        // searchView exists only after onCreateOptionsMenu has run, so before that a resume
        // changes nothing.
        if (searchView != null) {
            searchView.onActionViewCollapsed();
            searchView.clearFocus();
            searchView.setQuery("", false);
            final SharedPreferences.Editor edit = context.getSharedPreferences("FmRadio2", 0).edit();
            edit.putBoolean("issearching", false);
            edit.apply();
        }
    }

    public final void updateGridLayout() {
        GridLayoutManager layoutManager;
        GridSpanLookup spanSizeLookup;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity();
            layoutManager = new GridLayoutManager(4, 0);
            recyclerView.setLayoutManager(layoutManager);
            // Kind 0 pairs with the 4-column manager and kind 1 with the 3-column one, so
            // full-width rows span exactly one grid row.
            spanSizeLookup = new GridSpanLookup(0, SongListFragment.this);
        } else {
            getActivity();
            layoutManager = new GridLayoutManager( 3, 0);
            recyclerView.setLayoutManager(layoutManager);
            spanSizeLookup = new GridSpanLookup(1, SongListFragment.this);
        }
        // The span lookup is assigned through the manager's field, and the adapter is set again on
        // the RecyclerView after the new manager is attached.
        layoutManager.mSpanSizeLookup = spanSizeLookup;
        recyclerView.setAdapter(adapter);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = mArguments;
        // The category defaults to "23" when the arguments carry no cat_id. mArguments must be
        // non-null, or getString throws NullPointerException.
        categoryId = bundle.getString("cat_id", "23");
        allSongs = bundle.getParcelableArrayList("list");
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        menu.clear();
        inflater.inflate(2131623936, menu);
        final SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(2131296327).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new QueryListener(this, 11));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131492923, container, false);
        final RecyclerView recyclerView = this.recyclerView = rootView.findViewById(2131296754);
        final TextView textView = rootView.findViewById(2131296583);
        progressBar = rootView.findViewById(2131296739);
        progressBar.setVisibility(View.VISIBLE);
        items = new ArrayList<>();
        final androidx.fragment.app.FragmentActivity host = getActivity();
        MusicAdapter musicAdapter = new MusicAdapter();
        musicAdapter.context = host;
        // All three adapter lists refer to the same items list, so clearing and refilling items
        // below changes what the adapter shows without reassigning it.
        musicAdapter.displayItems = items;
        musicAdapter.items = items;
        musicAdapter.sourceItems = items;
        adapter = musicAdapter;
        recyclerView.setHasFixedSize(true);
        rootView.setBackgroundColor(ContextCompat.getColor(this.context, this.context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getBoolean("DarkMode", false) ? 2131099699 : 2131100484));
        updateGridLayout();

        items.clear();
        progressBar.setVisibility(View.VISIBLE);
        for (MusicItem item : allSongs) {
            // A song belongs to this category when its artist field equals categoryId. With cat_id
            // "23", only items whose artist is "23" are kept.
            if (item.getArtist().equals(categoryId)) {
                items.add(item);
            }
        }
        updateGridLayout();
        // The adapter is notified only after the whole filter pass, and the spinner is then
        // hidden.
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public final void onPause() {
        // The search is closed on pause only if a query was typed, and an empty search view is
        // left as it is.
        if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
            searchView.setIconified(true);
            final SharedPreferences.Editor edit = context.getSharedPreferences("FmRadio2", 0).edit();
            edit.putBoolean("issearching", false);
            edit.apply();
        }
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem menuItem) {
        // Returns true only for the search item, which does nothing more here, and every other
        // item is reported as unhandled.
        return menuItem.getItemId() == 2131296327;
    }
}
