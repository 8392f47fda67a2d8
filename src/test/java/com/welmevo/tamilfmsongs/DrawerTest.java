/*
 * Exercises the navigation drawer and the settings it holds: the sleep timer, language switching
 * with its restart, theme colours picked on the player screen, back handling, the landscape lock
 * and dark mode. Preference values are read straight from the FmRadio2 store to prove what was
 * saved, and freshly launched screens prove it is applied.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

public class DrawerTest extends AppTestBase {

    private static List<String> drawerTexts(MainActivity activity) {
        activity.drawerLayout.openDrawer(Gravity.START);
        idle();
        return texts(activity.navigationView);
    }

    /**
     * tapRow finds only shown text, so the drawer is opened and the looper idled before tapping.
     */
    private static void openDrawerItem(MainActivity activity, String title) {
        activity.drawerLayout.openDrawer(Gravity.START);
        idle();
        tapRow(activity, title);
    }

    private static int toolbarColor(androidx.appcompat.widget.Toolbar toolbar) {
        // setBackgroundColor leaves a ColorDrawable, so this cast yields the applied colour.
        return ((ColorDrawable) toolbar.getBackground()).getColor();
    }

    @Test
    public void theShortestSleepTimerStopsPlaybackWhenItRunsOut() throws Exception {
        MainActivity activity = startMain();
        tapRow(activity, "Madurai Beats");
        await(() -> "STATE_PLAYING".equals(MainActivity.playbackState));
        openDrawerItem(activity, activity.getString(R.string.sleep_timer));
        assertTrue(activity.bottomSheetDialog.isShowing());

        // The first option is the shortest one, 10 minutes, as the toast confirms.
        activity.timerOptions.getChildAt(0).performClick();
        activity.sleepTimerStartButton.performClick();
        assertEquals("Sleep timer set for 10 Minutes", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("sleeptimer_isrunning", false));
        assertEquals(View.VISIBLE, activity.sleepTimerDisplaySecondary.getVisibility());

        // Advances the paused clock two seconds past the 10 minutes so the timer's expiry runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(2));
        await(() -> "STATE_STOPPED".equals(MainActivity.playbackState));
        // With a default of true, this passes only when false was stored at expiry.
        assertTrue(!prefs().getBoolean("sleeptimer_isrunning", true));
        assertEquals(View.VISIBLE, activity.sleepTimerDisplay.getVisibility());
    }

    @Test
    public void choosingTamilRestartsOnTheTamilCatalogue() throws Exception {
        MainActivity activity = startMain();
        openDrawerItem(activity, activity.getString(R.string.language));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.language_tamil).performClick();
        assertEquals("ta", prefs().getString("language", null));
        // The app restarts through a launcher intent rather than recreating the screen in place.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory("android.intent.category.LAUNCHER"));

        // startMain launches a new MainActivity and replaces main with it.
        MainActivity restarted = startMain();
        assertTrue(texts(restarted.tabLayout).contains("தமிழ் ஹிட்ஸ்"));

        // A retry asks for the Tamil catalogue again, not for a name built twice.
        restarted.loadStations();
        // The reload is finished once the Tamil catalogue's 4 entries are back in stations.
        await(() -> restarted.stations.size() == 4);
        idle();
        assertTrue(texts(restarted.tabLayout).contains("தமிழ் ஹிட்ஸ்"));

        // The drawer's labels follow the language, there and back.
        assertTrue(drawerTexts(restarted).contains("மொழி"));
        tapRow(restarted, "மொழி");
        ShadowDialog.getLatestDialog().findViewById(R.id.language_eng).performClick();
        assertEquals("en", prefs().getString("language", null));
        // English is checked on a freshly started main screen, after the restart the switch asks
        // for.
        assertTrue(drawerTexts(startMain()).contains("Language"));
    }

    @Test
    public void aPickedColourThemesTheNextScreensToolbar() throws Exception {
        ActivityController<FmRadioPlayer_Activity> playerScreen = openPlayer("Madurai Beats");
        FmRadioPlayer_Activity player = playerScreen.get();
        // The third control opens the colour palette dialog; item 1 stores themeposition 1, which
        // maps to 0xFF2570BA.
        player.thirdControlButton.performClick();
        idle();
        RecyclerView palette = ShadowDialog.getLatestDialog().findViewById(R.id.color_palette);
        palette.getChildAt(1).performClick();
        idle();
        assertEquals(1, prefs().getInt("themeposition", -1));
        // The player's own toolbar changes at once, before any recreate.
        assertEquals(0xFF2570BA, toolbarColor(player.toolbar));

        returnTo(playerScreen, main);
        // 20 ms more on the paused looper lets the work posted on return run; it recolours main
        // and clears isthemechanged, as DelayedTask does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(0xFF2570BA, toolbarColor(main.get().toolbar));
        assertTrue(!prefs().getBoolean("isthemechanged", true));

        // A screen launched afterwards has to read the stored choice on its own.
        SettingsActivity settings = Host.launch(SettingsActivity.class).get();
        assertEquals(0xFF2570BA, toolbarColor(settings.toolbar));
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeExiting() throws Exception {
        MainActivity activity = startMain();
        activity.drawerLayout.openDrawer(Gravity.START);
        // The first back only closes the open drawer, and the activity keeps running.
        activity.onBackPressed();
        assertTrue(!androidx.drawerlayout.widget.DrawerLayout.isDrawerOpen(activity.navigationView));
        assertTrue(!activity.isFinishing());

        // The second back, with no drawer open, shows the exit dialog whose OK button finishes the
        // activity.
        activity.onBackPressed();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ok_txt), dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLandscapeSwitchLocksTheNextScreensOrientation() throws Exception {
        MainActivity activity = startMain();
        // The switch sits in the drawer item's action view; checking it stores landscapswitch and
        // sets isRecreating.
        CompoundButton landscape = activity.navigationMenu.findItem(R.id.nav_landscape).getActionView().findViewById(R.id.propertySwitch3);
        landscape.setChecked(true);
        assertTrue(prefs().getBoolean("landscapswitch", false));
        assertTrue(activity.isRecreating);
        SettingsActivity settings = Host.launch(SettingsActivity.class).get();
        // The setting holds for a newly launched screen, not just for the current one.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, settings.getRequestedOrientation());
    }

    @Test
    public void theDarkSwitchStoresDarkModeAndTheBlackTheme() throws Exception {
        MainActivity activity = startMain();
        CompoundButton dark = activity.navigationMenu.findItem(R.id.nav_darkmode).getActionView().findViewById(R.id.icon_view);
        // Dark mode stores themeposition 11, which maps to table index 0, black, as the relaunched
        // toolbar shows.
        dark.setChecked(true);
        assertTrue(prefs().getBoolean("DarkMode", false));
        assertEquals(11, prefs().getInt("themeposition", -1));

        ActivityController<MainActivity> restarted = Host.launch(MainActivity.class);
        assertEquals(0xFF000000, toolbarColor(restarted.get().toolbar));
    }
}
