/*
 * Runs MainActivity against the served sample catalogue and checks what the user sees:
 * per-category tabs, the retry path after a failed load, title search with its issearching flag,
 * and the rating prompt that a higher server version triggers.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CatalogueTest extends AppTestBase {
    @Test
    public void eachTabListsJustItsCategorysStations() throws Exception {
        MainActivity activity = startMain();
        // The main screen opens on page 1, whose category lists the three stations checked next
        // and not Melody's.
        assertEquals(1, activity.viewPager.getCurrentItem());
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Chennai Hits FM", "Madurai Beats", "Kovai Retro")));
        assertFalse(texts.contains("Melody Nights"));

        // Tapping the tab's title swaps the visible list to that category's stations.
        findText(activity.tabLayout, "Melody").performClick();
        idle();
        texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Melody Nights", "Ilaiyaraaja Classics")));
        assertFalse(texts.contains("Chennai Hits FM"));
    }

    @Test
    public void aFailedLoadOffersRetryWhichFillsTheTabsOnceTheServerRecovers() throws Exception {
        // failing is set before launch so that the very first load fails.
        server.failing = true;
        // Launched directly rather than with startMain, which would wait for content that a failed
        // load never shows.
        MainActivity activity = standin.Host.launch(MainActivity.class).get();
        await(() -> activity.retryButton.isShown());
        assertEquals(activity.getString(R.string.load_failed), activity.progressText.getText().toString());
        assertEquals(View.GONE, activity.mainContent.getVisibility());

        server.failing = false;
        activity.retryButton.performClick();
        await(() -> activity.mainContent.getVisibility() == View.VISIBLE);
        idle();
        assertEquals(View.INVISIBLE, activity.retryButton.getVisibility());
        // The hidden button leaves no strip between the tabs and the stations.
        int[] tabs = new int[2];
        int[] stations = new int[2];
        activity.tabLayout.getLocationInWindow(tabs);
        activity.slidingLayout.getLocationInWindow(stations);
        // For example, tabs at y 100 with height 48 must put the station list at exactly y 148.
        assertEquals(tabs[1] + activity.tabLayout.getHeight(), stations[1]);
        assertTrue(texts(activity).contains("Madurai Beats"));
    }

    @Test
    public void searchFiltersTheShownListByTitleAndClearingRestoresIt() throws Exception {
        MainActivity activity = startMain();
        MenuItem item = activity.toolbar.getMenu().findItem(R.id.search);
        item.expandActionView();
        SearchView searchView = (SearchView) item.getActionView();

        // setQuery with submit false fires only onQueryTextChange; lowercase "madurai" still
        // matches because both sides are lowercased.
        searchView.setQuery("madurai", false);
        idle();
        List<String> texts = texts(activity);
        assertTrue(texts.contains("Madurai Beats"));
        assertFalse(texts.contains("Chennai Hits FM"));
        assertTrue(prefs().getBoolean("issearching", false));

        searchView.setQuery("", false);
        idle();
        assertTrue(texts(activity).containsAll(List.of("Madurai Beats", "Chennai Hits FM", "Kovai Retro")));
        // With a default of true, this passes only if false was actually stored.
        assertFalse(prefs().getBoolean("issearching", true));
    }

    @Test
    public void aNewerServerVersionAsksForARatingThatOpensTheStorePage() throws Exception {
        // Swapped before startMain, so the launch reads version 7 instead of 1.
        changeCatalogue("\"version\": \"1\"", "\"version\": \"7\"");
        MainActivity activity = startMain();
        // The latest dialog after startup is the rating prompt; its positive button must start an
        // intent whose data is the store details URI for the app's package.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.welmevo.tamilfmsongs", intent.getDataString());
    }
}
