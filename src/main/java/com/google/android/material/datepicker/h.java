/*
 * Holds a target D and a kind. As a search listener it filters the religion page in place.
 */
package com.google.android.material.datepicker;

import androidx.appcompat.widget.SearchView;

import app.billing.ReligionFragment;
import snow.player.audio.MusicItem;

/**
 * One class for several small roles, told apart by kind: 19 an ad request's builder, 2 an icon
 * transform option, 8 the application's shared value, 10 the add-radio screen's view binding (D is
 * its root) and 9 the religion page's search listener.
 */
public final class h implements SearchView.OnQueryTextListener {
    public final Object D;
    public final int kind;

    public h(int kind) {
        this(null, kind);
    }

    public h(int kind, boolean unused) {
        this(null, kind);
    }

    public h(Object target, int kind) {
        this.D = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView itself.
        return false;
    }

    // Kind 9: shows the religion rows whose title holds the query; an empty query shows them all.
    @Override
    public boolean onQueryTextChange(String query) {
        ReligionFragment fragment = (ReligionFragment) D;
        // Both title and query are lower-cased, so matching ignores case. An empty query is
        // contained in every title, so all rows return.
        String lower = query.toLowerCase();
        // The shown list is rebuilt from passedList on every change, so earlier filters never
        // narrow later ones.
        fragment.songs.clear();
        for (Object item : fragment.passedList) {
            if (((MusicItem) item).getTitle().toLowerCase().contains(lower)) {
                fragment.songs.add(item);
            }
        }
        // "issearching" is true while any query text is present.
        fragment.appContext.getSharedPreferences("FmRadio2", 0).edit().putBoolean("issearching", !query.isEmpty()).apply();
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
