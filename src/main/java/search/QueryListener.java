/*
 * Rebuilds the fragment's shown items from allSongs on every change instead of filtering them in
 * place, so both narrowing and widening the query work.
 */
package search;

import androidx.appcompat.widget.SearchView;

import app.billing.SongListFragment;
import snow.player.audio.MusicItem;

/**
 * Kind 11: filters a category page by station title as the user types; an empty query shows the
 * whole category again.
 */
public final class QueryListener implements SearchView.OnQueryTextListener {
    public final SongListFragment fragment;
    public final int kind;

    public QueryListener(SongListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        String lower = query.toLowerCase();
        fragment.items.clear();
        for (MusicItem item : fragment.allSongs) {
            // The artist field is compared with the category id here, and both sides of the title
            // match are lowercased, so "MADU" matches "Madurai Beats" and an empty query matches
            // every title in the category.
            if (item.getArtist().equals(fragment.categoryId) && item.getTitle().toLowerCase().contains(lower)) {
                fragment.items.add(item);
            }
        }
        // Records whether a non-empty search is active under issearching before the adapter
        // redraws.
        fragment.context.getSharedPreferences("FmRadio2", 0).edit().putBoolean("issearching", !query.isEmpty()).apply();
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
