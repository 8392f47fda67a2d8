/*
 * Checks favourites and section hiding end to end. Marking a station on the player screen makes it
 * appear in the Favourites tab, and unmarking it removes it and shows the empty-list text. In the
 * Religion tab, a section header's heart toggles whether its stations are shown, through a stored
 * preference.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FavouritesTest extends AppTestBase {

    @Test
    public void theFavouriteButtonAddsAndRemovesThePlayingStationInTheFavouritesTab() throws Exception {
        ActivityController<FmRadioPlayer_Activity> player = openPlayer("Madurai Beats");
        // fourthControlButton is the favourite toggle, and its drawable resource shows the current
        // state.
        player.get().fourthControlButton.performClick();
        assertEquals(R.drawable.ic_favorite_on, imageRes(player.get().fourthControlButton));
        returnTo(player, main);

        MainActivity activity = main.get();
        // The tab is found by its title text inside tabLayout, not by its position.
        findText(activity.tabLayout, "Favourites").performClick();
        idle();
        assertTrue(texts(activity.viewPager).contains("Madurai Beats"));
        // Each reload replaces the list's drag listener instead of adding one more.
        View favourites = findText(activity.viewPager, "Madurai Beats");
        // Climbs from the row text to the enclosing RecyclerView so its item touch listeners can
        // be counted.
        while (!(favourites instanceof androidx.recyclerview.widget.RecyclerView)) {
            favourites = (View) favourites.getParent();
        }
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) favourites).mOnItemTouchListeners.size());

        // Reopens the player from the mini player to check that the favourite state survived
        // leaving the screen.
        activity.bottomBar.performClick();
        player = startNext(main, FmRadioPlayer_Activity.class);
        FmRadioPlayer_Activity screen = player.get();
        await(() -> screen.playPauseButton.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.ic_favorite_on, imageRes(screen.fourthControlButton));
        screen.fourthControlButton.performClick();
        assertEquals(R.drawable.ic_favorite_off, imageRes(screen.fourthControlButton));
        // Back on main, the same activity must drop the station and show no_favourites.
        returnTo(player, main);
        assertFalse(texts(activity.viewPager).contains("Madurai Beats"));
        assertTrue(texts(activity.viewPager).contains(activity.getString(R.string.no_favourites)));
    }

    @Test
    public void aSectionsHeartHidesItsStationsAndShowsThemAgain() throws Exception {
        MainActivity activity = startMain();
        findText(activity.tabLayout, "Religion").performClick();
        idle();
        assertTrue(texts(activity).contains("Bhakti FM"));

        // The heart is found through its mini_player_action id in the header row that holds the
        // "Hindu" text.
        View heart = ((View) findText(activity.getWindow().getDecorView(), "Hindu").getParent()).findViewById(R.id.mini_player_action);
        heart.performClick();
        idle();
        // Hiding stores h1 under Hindu_showhide, while other sections' stations such as Gospel
        // Radio stay listed.
        assertEquals("h1", prefs().getString("Hindu_showhide", null));
        assertFalse(texts(activity).contains("Bhakti FM"));
        assertTrue(texts(activity).contains("Gospel Radio"));

        // Looked up again after the list redraws, rather than reusing the earlier view.
        heart = ((View) findText(activity.getWindow().getDecorView(), "Hindu").getParent()).findViewById(R.id.mini_player_action);
        heart.performClick();
        idle();
        // A second tap resets the stored value, and the section's stations come back.
        assertEquals("", prefs().getString("Hindu_showhide", null));
        assertTrue(texts(activity).contains("Bhakti FM"));
    }
}
