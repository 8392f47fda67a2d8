/*
 * Lists stations or songs from one of three sources chosen by the cat_id argument: the local
 * favorites table for "20000", the list passed as "religionlist" for "40000", and otherwise a JSON
 * list fetched with Volley from the religion API. onAttach stores the context, onCreate reads the
 * arguments and sets dbHelper and the URL, and onCreateView builds the SongAdapter over a new
 * songs list and calls loadSongs. The adapter reads songs directly, so each load ends with
 * notifyDataSetChanged. onResume reloads favorites when the addtoFavorites preference is set.
 */
package app.billing;

import androidx.core.content.ContextCompat;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.Ws;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;

import snow.player.audio.MusicItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;

public class ReligionFragment extends androidx.fragment.app.Fragment {
    public Context appContext;
    public String apiUrl;
    public View rootView;
    public RecyclerView songsRecycler;
    public ArrayList songs;
    public SearchView searchView;

    public ArrayList passedList = new ArrayList();
    public ProgressBar loadingBar;
    public SongAdapter adapter;
    public TextView emptyText;
    public int pageIndex = 0;

    public Go dbHelper;

    public String categoryId;

    @Override
    public final void onResume() {
        // Setting mCalled satisfies the fragment manager's check that onResume reached the base
        // class; super.onResume is not called.
        this.mCalled = true;
        if (this.categoryId.equals("20000")) {

            // The flag is cleared on every resume of the favorites category, whether or not it
            // caused a reload, so one change causes exactly one reload.
            if (this.appContext.getSharedPreferences("FmRadio2", 0).getBoolean("addtoFavorites", false)) {
                // loadSongs only appends, so songs is cleared first to avoid duplicate rows.
                this.songs.clear();
                this.loadSongs();
            }
            SharedPreferences.Editor editor = this.appContext.getSharedPreferences("FmRadio2", 0).edit();
            editor.putBoolean("addtoFavorites", false);
            editor.apply();

        }
    }

    /**
     * Builds a fresh grid manager and span lookup and sets the adapter again on every call;
     * SongListListener calls it once per parsed item.
     */
    public final void setupRecyclerView() {
        this.getActivity();
        GridLayoutManager grid = new GridLayoutManager(3, 0);

        this.songsRecycler.setLayoutManager(grid);
        grid.mSpanSizeLookup = (new GridSpanLookup(2, this));

        this.songsRecycler.setAdapter(this.adapter);
    }

    /**
     * Nothing here clears songs; a caller that reloads must clear it first, as onResume does.
     */
    public final void loadSongs() {
        // Show loading

        loadingBar.setVisibility(View.VISIBLE);


        if (this.categoryId.equals("20000")) {
            Log.e("Religion_Fragment", "loadingapi sqlTable: ");
            String sqlTable = "SELECT * FROM FmRadio2 ORDER BY slno DESC ";


            // Favorites come newest first by slno; a null or empty cursor adds nothing and leads
            // to the empty-text view below.
            Cursor cursor = dbHelper.query(sqlTable);

            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                if (cursor.moveToFirst()) {
                    do {

                        final MusicItem musicItem6 = new MusicItem();
                        musicItem6.setMusicId(cursor.getString(cursor.getColumnIndex("musicId")));
                        musicItem6.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                        musicItem6.setArtist(cursor.getString(cursor.getColumnIndex("artist")));
                        musicItem6.setAlbum(cursor.getString(cursor.getColumnIndex("album")));
                        musicItem6.setUri(cursor.getString(cursor.getColumnIndex("uri")));
                        musicItem6.setIconUri(cursor.getString(cursor.getColumnIndex("iconUri")));

                        this.songs.add(musicItem6);

                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

            setupRecyclerView();
            adapter.notifyDataSetChanged();

            loadingBar.setVisibility(View.GONE);


            if (songs.size() > 0) {

                songsRecycler.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);


            } else {

                songsRecycler.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);


            }

        } else {
            // Any category other than the two special ids loads the same apiUrl, which does not
            // include categoryId; the queue itself is passed to the error handler along with the
            // fragment.
            if (!this.categoryId.equals("40000")) {

                RequestQueue queue = Volley.newRequestQueue(this.appContext);
                queue.add(new JsonObjectRequest(
                        this.apiUrl,
                        new SongListListener(ReligionFragment.this),

                        new Ws(ReligionFragment.this, queue)
                ));
                return;
            } else {


                // The "40000" category shows the list handed over in the arguments, with no
                // database or network access.
                this.songs.addAll(passedList);
                setupRecyclerView();
                adapter.notifyDataSetChanged();
                loadingBar.setVisibility(View.GONE);


            }

        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle1 = this.mArguments;
        // A missing cat_id falls back to "23", which matches neither special id, so such a
        // fragment loads from the network.
        this.categoryId = bundle1.getString("cat_id", "23");
        passedList = bundle1.getParcelableArrayList("religionlist");


        // With the options menu disabled the framework does not call onCreateOptionsMenu, so
        // searchView can stay null; onPause checks for that.
        this.setHasOptionsMenu(false);

        // Initialize Go
        dbHelper = new Go(this.getActivity(), 14);

        this.apiUrl = "http://api.example/newapi/religion/religion.php?key=" + MainActivity.string();


    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.main_menu, menu);

        Context context = this.requireActivity();
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new com.google.android.material.datepicker.h(this, 9));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_songs, container, false);
        songsRecycler = (RecyclerView) this.rootView.findViewById(R.id.recycler);
        emptyText = this.rootView.findViewById(R.id.error_text);
        loadingBar = this.rootView.findViewById(R.id.progress_bar);
        loadingBar.setVisibility(View.VISIBLE);
        // A new songs list is made on each view creation, and that same object becomes items,
        // songList and backupList, so the three start out as one list.
        songs = new ArrayList();


        Context context = this.getActivity();
        SongAdapter adapter = new SongAdapter();
        adapter.context = context;
        adapter.items = songs;
        adapter.songList = songs;
        adapter.backupList = songs;

        this.adapter = adapter;

        this.songsRecycler.setHasFixedSize(true);
        // appContext comes from onAttach, which runs before this method.
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences("FmRadio2", 0);
        final boolean booleanValue = sharedPreferences.getBoolean("DarkMode", false);
        if (booleanValue) {
            rootView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.Cardbackground_dark));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.title_light));
        }
        // The adapter is attached before loadSongs so the recycler already has it when the data
        // arrives.
        setupRecyclerView();


        loadSongs();


        return this.rootView;
    }

    @Override
    public final void onPause() {
        SearchView searchView = this.searchView;

        // With a query present, the first setIconified(true) clears the text and the second
        // collapses the view.
        if (searchView != null && !searchView.getQuery().toString().isEmpty()) {

            this.searchView.setIconified(true);

            this.searchView.setIconified(true);
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Consumes only the search item; every other item returns false so other handlers can take
        // it.
        if (menuItem.getItemId() != R.id.search) {
            return false;
        }
        return true;
    }
}
