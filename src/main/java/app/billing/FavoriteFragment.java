/*
 * Shows the favourite songs stored in the FmRadio2 table as a grid; the database is read only when
 * the category id is "20000". onAttach keeps the context, onCreate reads the arguments and creates
 * dbHelper, and onCreateView builds the adapter, wires the list through initRecyclerView and fills
 * it through loadFromSql. When the favourite_update counter saved in the FmRadio2 preferences is
 * lower than AppConfig.favouriteUpdate, stored rows whose musicId matches a passed item are
 * rewritten first and the counter is saved. onResume reloads when the addtoFavorites preference is
 * true and then clears it, and both onResume and onPause collapse the search view and clear the
 * issearching flag.
 */
package app.billing;

import androidx.core.content.ContextCompat;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Go;
import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import config.AppConfig;
import preferences.TabSelectedCallback;
import snow.player.audio.MusicItem;

public class FavoriteFragment extends Fragment {

    /**
     * Set in onAttach and used for every preference read and colour lookup below, so those methods
     * need the fragment attached first.
     */
    public Context context;
    public SearchView searchView;
    public View rootView;
    /**
     * Category id from the arguments, defaulting to "23"; only "20000" makes loadFromSql and the
     * refresh in onCreateView read the database.
     */
    public String catId;
    /**
     * Created in onCreate; onCreateView and loadFromSql send their SQL through it.
     */
    public Go dbHelper;
    public TextView emptyView;
    /**
     * Rebuilt by each initRecyclerView call.
     */
    public GridLayoutManager layoutManager;
    /**
     * Replaced on each initRecyclerView call, so only the newest manager is attached to
     * recyclerView.
     */
    public d6.l_2 dragDropManager;
    /**
     * Created in onCreateView and shared by reference as the adapter's songCache, items and
     * favorites, so loadFromSql clears and refills it in place rather than replacing it.
     */
    public ArrayList items;
    public CategoryAdapter adapter;

    /**
     * Replaced in onCreate by the "list" argument; its entries are matched by musicId against
     * stored rows during the refresh in onCreateView.
     */
    public ArrayList passedItems = new ArrayList<>();

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    /**
     * Runs before onCreateView, so catId, passedItems and dbHelper are ready when the view is
     * built; enabling the options menu is what makes onCreateOptionsMenu run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catId = mArguments.getString("cat_id", "23");
        passedItems = mArguments.getParcelableArrayList("list");
        setHasOptionsMenu(true);
        dbHelper = new Go(getActivity(), 14);
    }
    /**
     * Each call builds a new dragDropManager and wrapper chain, so the "already" checks below
     * only catch reuse within one call. It runs from t() and again from every loadFromSql(); the
     * previous manager is released first, taking its listeners and decoration off the list.
     */
    public final void initRecyclerView() {
        // On the first call from onCreateView there is no manager yet, so nothing is released.
        if (dragDropManager != null) {
            dragDropManager.release();
        }

        // The column count comes from the configuration at the time of each call: 4 in landscape,
        // 3 in portrait.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity();
            this.layoutManager = new GridLayoutManager(4, 0);
        } else {
            getActivity();
            this.layoutManager = new GridLayoutManager(3, 0);
        }

        dragDropManager = new d6.l_2();
        dragDropManager.l = true;
        dragDropManager.m = false;
        dragDropManager.n = 750;
        dragDropManager.u.a = 250;
        dragDropManager.u.c = 0.8f;
        dragDropManager.u.b = 15.0f;

        recyclerView.setLayoutManager(layoutManager);

        // wrap the adapter for the item manager
        CategoryAdapter sourceAdapter = adapter;
        // CategoryAdapter gets setHasStableIds(true) in onCreateView, so this check passes only
        // while that call stays ahead of initRecyclerView.
        if (!sourceAdapter.hasStableIds())
            throw new IllegalArgumentException("The passed adapter does not support stable IDs");
        if (dragDropManager.v != null)
            throw new IllegalStateException("already have a wrapped adapter");
        // The wrapper and the new manager point at each other, tying the current adapter to this
        // manager only.
        d6.e_2 wrappedAdapter = new d6.e_2(sourceAdapter);
        wrappedAdapter.k = -1;
        wrappedAdapter.l = -1;
        wrappedAdapter.f = dragDropManager;
        dragDropManager.v = wrappedAdapter;
        // Every object in the composed adapter's chain is created in this call: a lookup holding
        // four empty lists, an object with two 128-int arrays (the first filled with -1, the
        // second left at zeros), and one holding two SparseIntArrays, so nothing carries over from
        // the previous chain.
        ComposedAdapter composedAdapter = new ComposedAdapter();

        G3.n_2 lookup = new G3.n_2(4);

        lookup.D = composedAdapter;
        lookup.E = new ArrayList<>();
        lookup.F = new ArrayList<>();
        lookup.G = new ArrayList<>();
        lookup.H = new ArrayList<>();

        composedAdapter.d = lookup;

        B4.s_2 cacheHelper = new B4.s_2();

        cacheHelper.d = lookup;
        cacheHelper.a = 0;
        cacheHelper.c = -1;

        int[] iArr = new int[128];

        cacheHelper.b = iArr;
        cacheHelper.e = new int[128];

        Arrays.fill(iArr, -1);

        composedAdapter.positions = cacheHelper;

        C2.d_2 indexCache = new C2.d_2(17, false);
        indexCache.D = new SparseIntArray();
        indexCache.E = new SparseIntArray();

        composedAdapter.f = indexCache;

        composedAdapter.setHasStableIds(true);

        if (composedAdapter.h != null) {
            throw new IllegalStateException("setAdapter() can call only once");
        }
        composedAdapter.h = wrappedAdapter;

        e6.a_2 leadingAdapter = new e6.a_2(1);
        leadingAdapter.e = composedAdapter;
        composedAdapter.g = leadingAdapter;

        e6.a_2 trailingAdapter = new e6.a_2(0);
        trailingAdapter.e = composedAdapter;
        composedAdapter.i = trailingAdapter;

        // The composed adapter and its three children copy the wrapped adapter's stable-id setting
        // so all parts of the chain agree.
        boolean stableId = wrappedAdapter.hasStableIds();
        composedAdapter.g.setHasStableIds(stableId);
        composedAdapter.i.setHasStableIds(stableId);
        composedAdapter.setHasStableIds(stableId);

        // Children are added as g, h, i, so the wrapped song rows come after whatever the adapter
        // built with 1 supplies and before the one built with 0.
        composedAdapter.addAdapter(composedAdapter.g);
        composedAdapter.addAdapter(composedAdapter.h);
        composedAdapter.addAdapter(composedAdapter.i);

        recyclerView.setAdapter(composedAdapter);

        // attach the manager to the list
        d6.j_2 itemAnimator = dragDropManager.c;

        if (itemAnimator == null) {
            throw new IllegalStateException("Accessing released object");
        }

        if (dragDropManager.a != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }

        dragDropManager.a = recyclerView;
        recyclerView.addOnScrollListener(dragDropManager.d);
        dragDropManager.a.mOnItemTouchListeners.add(itemAnimator);

        // f takes the display density from the list's resources, which are reachable only after a
        // is set just above.
        dragDropManager.f = dragDropManager.a.getResources().getDisplayMetrics().density;
        dragDropManager.g = ViewConfiguration.get(dragDropManager.a.getContext()).getScaledTouchSlop();

        // h is 1.5 times the scaled touch slop g, rounded to nearest by adding 0.5 before the int
        // cast: a slop of 24 gives 36.5, stored as 36; a slop of 15 gives 23.0, stored as 23.
        dragDropManager.h = (int) ((dragDropManager.g * 1.5F) + 0.5F);
        android.support.v4.media.a_2 managerCallback = new android.support.v4.media.a_2();
        managerCallback.b = dragDropManager;
        dragDropManager.P_3 = managerCallback;
        // A gridOrientation result of 0 or 1 builds a d6.i_2 with that same value; any other
        // result leaves e unchanged, and a null e skips the decoration block below.
        int orientation = common.SharedHelpers.gridOrientation(dragDropManager.a);
        if (orientation != 0) {
            if (orientation == 1) {
                dragDropManager.e = new d6.i_2(dragDropManager.a, 1);
            }

        } else {
            dragDropManager.e = new d6.i_2(dragDropManager.a, 0);
        }

        d6.i_2 edgeDecorator = dragDropManager.e;
        // The d flag stops the decoration from being added twice; e and f are filled before it is
        // appended at the end of the list's decorations (index -1).
        if (edgeDecorator != null && !edgeDecorator.d) {
            edgeDecorator.e = edgeDecorator.g(0);
            edgeDecorator.f = edgeDecorator.g(1);
            edgeDecorator.a.addItemDecoration(edgeDecorator, -1);
            edgeDecorator.d = true;
        }
    }
    /**
     * Builds the view, the shared items list and the adapter, then either refreshes stored
     * favourites from passedItems before loading or loads straight away.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {
        // Inflated without attaching; the returned root is added by the fragment manager.
        rootView = inflater.inflate(R.layout.layout_common_fragment, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.empty);
        progressBar = rootView.findViewById(R.id.progressbar);
        // The spinner stays visible until loadFromSql hides it after the grid is filled.
        progressBar.setVisibility(View.VISIBLE);
        items = new ArrayList<>();
        androidx.fragment.app.FragmentActivity activity = getActivity();
        ArrayList list = items;
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.context = activity;
        categoryAdapter.songCache = list;
        categoryAdapter.items = list;
        categoryAdapter.favorites = list;
        // Must come before initRecyclerView, which throws IllegalArgumentException for an adapter
        // without stable ids.
        categoryAdapter.setHasStableIds(true);
        // The adapter gets its own instance made with the same arguments as dbHelper rather than
        // sharing it.
        categoryAdapter.helper = new Go(activity, 14);
        adapter = categoryAdapter;
        recyclerView.setHasFixedSize(true);
        SharedPreferences sharedPreferences = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        boolean noby = sharedPreferences.getBoolean("DarkMode",false);
        // favourite_update defaults to 0, so on a fresh install any positive
        // AppConfig.favouriteUpdate triggers the refresh; a saved 3 against 5 refreshes, while 5
        // against 5 goes straight to loadFromSql.
        int update = sharedPreferences.getInt("favourite_update",0);
        // The background follows DarkMode, which falls back to the light background when the key
        // is absent.
        if(noby) {
            rootView.setBackgroundColor(ContextCompat.getColor(context,R.color.dark));
        }else {
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        }
        initRecyclerView();
        Log.e("Favorite_Fragment", "onCreateView: json "+AppConfig.favouriteUpdate);
        Log.e("Favorite_Fragment", "onCreateView: sharepre "+update);
        // stored favourites are older than the passed list: refresh them first
        if(update<AppConfig.favouriteUpdate){
            Log.e("Favorite_Fragment", "loadingapi: ");
            progressBar.setVisibility(View.VISIBLE);
            if (catId.equals("20000")) {

                // Each stored row is compared with every passed item, so the work is rows times
                // passed items; rows with no matching musicId are left as stored.
                Cursor cursor = dbHelper.query("SELECT * FROM FmRadio2 ORDER BY orders ASC ");
                // A null or empty cursor skips the loop but still reaches loadFromSql and the
                // counter update.
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                    do {
                        snow.player.audio.MusicItem musicItem = new snow.player.audio.MusicItem();

                        String musicId = cursor.getString(cursor.getColumnIndex("musicId"));
                        String title = cursor.getString(cursor.getColumnIndex("title"));
                        String artist = cursor.getString(cursor.getColumnIndex("artist"));
                        String album = cursor.getString(cursor.getColumnIndex("album"));
                        String uri = cursor.getString(cursor.getColumnIndex("uri"));
                        String iconUri = cursor.getString(cursor.getColumnIndex("iconUri"));


                        musicItem.setMusicId(musicId);
                        musicItem.setTitle(title);
                        musicItem.setArtist(artist);
                        musicItem.setAlbum(album);
                        musicItem.setUri(uri);
                        musicItem.setIconUri(iconUri);

                        for (int i = 0; i < passedItems.size(); i++) {
                            // Matching is by musicId alone, and equals is called on the passed
                            // item's id, so each passed item needs a non-null musicId.
                            if (((MusicItem) passedItems.get(i)).getMusicId().equals(musicItem.getMusicId())) {

                                // A null passed field keeps the stored value.
                                String Update_sql = "UPDATE FmRadio2 SET title = " + DatabaseUtils.sqlEscapeString(Objects.toString(((MusicItem) passedItems.get(i)).getTitle(), title)) + ",uri = " + DatabaseUtils.sqlEscapeString(Objects.toString(((MusicItem) passedItems.get(i)).getUri(), uri)) + ",iconUri = " + DatabaseUtils.sqlEscapeString(Objects.toString(((MusicItem) passedItems.get(i)).getIconUri(), iconUri)) + " WHERE musicId = " + DatabaseUtils.sqlEscapeString(String.valueOf(((MusicItem) passedItems.get(i)).getMusicId()));

                                // Only title, uri and iconUri are rewritten; artist and album keep
                                // their stored values. sqlEscapeString wraps each value in single
                                // quotes and doubles any inner ones, so a title such as it's stays
                                // valid SQL.
                                dbHelper.execute(Update_sql);

                            }

                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }

                // Rows are reloaded only after every update has run, so the grid shows the
                // rewritten values.
                loadFromSql();
                SharedPreferences prefs = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saving the current counter makes this refresh run once per
                // AppConfig.favouriteUpdate value; apply writes the preference asynchronously.
                editor.putInt("favourite_update", AppConfig.favouriteUpdate);
                editor.apply();
            }
        }else{
            loadFromSql();
        }

        return rootView;
    }

    /**
     * Empties the shared items list, and for category "20000" refills it from FmRadio2 in
     * ascending orders, attaches a new list chain, and switches between the grid and the empty
     * view.
     */
    public final void loadFromSql() {

        // items backs the adapter, so clearing it empties the adapter until notifyDataSetChanged
        // below.
        items.clear();
        Log.e("Favorite_Fragment", "loadfromsql: "+catId);

        progressBar.setVisibility(View.VISIBLE);

        if (catId.equals("20000")) {

            Cursor cursor = dbHelper.query("SELECT * FROM FmRadio2 ORDER BY orders ASC ");

            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {

                do {
                    snow.player.audio.MusicItem musicItem = new snow.player.audio.MusicItem();

                    String musicId = cursor.getString(cursor.getColumnIndex("musicId"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                    String album = cursor.getString(cursor.getColumnIndex("album"));
                    String uri = cursor.getString(cursor.getColumnIndex("uri"));
                    String iconUri = cursor.getString(cursor.getColumnIndex("iconUri"));
                    // slno is stored in the item's duration field, so anything reading getDuration
                    // on these items gets the row's slno, not a playback length.
                    int slno = cursor.getInt(cursor.getColumnIndex("slno"));


                    musicItem.setMusicId(musicId);
                    musicItem.setTitle(title);
                    musicItem.setArtist(artist);
                    musicItem.setAlbum(album);
                    musicItem.setUri(uri);
                    musicItem.setIconUri(iconUri);
                    musicItem.setDuration(slno);
                    items.add(musicItem);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            // A new manager and wrapper chain is attached before the notify, so the reloaded rows
            // are shown through the fresh chain.
            initRecyclerView();
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);

            // An empty result, including a null cursor, hides the grid and shows the empty view.
            if(items.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Clearing first drops anything already in the menu, so only the search action appears; query
     * text goes to a TabSelectedCallback built with this fragment.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Get the SearchView and set the searchable configuration
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Integer.MAX_VALUE lets the expanded search view take the whole toolbar width.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new TabSelectedCallback(this));
    }

    /**
     * The search item is reported as handled with no further action; any other item returns false
     * so the host can handle it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == R.id.search;
    }

    /**
     * For category "20000" the addtoFavorites flag is read and then always cleared, so each time
     * it is set it causes one reload.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (catId.equals("20000")) {

            boolean aBoolean = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getBoolean("addtoFavorites", false);
            if (aBoolean) {
                loadFromSql();
            }
            SharedPreferences prefs = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("addtoFavorites", false);
            editor.apply();
        }
        // searchView exists only once onCreateOptionsMenu has run; after that, every resume drops
        // the query and collapses the view.
        if (searchView != null) {
            searchView.onActionViewCollapsed();
            searchView.clearFocus();
            searchView.setQuery("", false);
            SharedPreferences prefs = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("issearching", false);
            editor.apply();
        }
    }

    @Override
    public final void onPause() {
        // Only a non-empty query collapses the view and clears issearching; an empty query is left
        // alone.
        if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
            searchView.setIconified(true);
            SharedPreferences prefs = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("issearching", false);
            editor.apply();
        }
    }

}
