/*
 * Drives FmRadioPlayer_Activity directly. It checks four things: the playing station shows with
 * the pause icon and one hit is counted, stream errors are tolerated twice before the error text
 * and its two buttons appear, the running message appears only on the open its setting names, and
 * a broken-station report is sent once per screen. Buffering errors reach the screen through
 * EventBus's default bus, so the test posts BufferingEvent there and idles before reading the
 * views.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.billing.BufferingEvent;
import eventbus.EventBus;

public class PlayerScreenTest extends AppTestBase {

    @Test
    public void thePlayerScreenShowsThePlayingStationAndCountsAHit() throws Exception {
        FmRadioPlayer_Activity player = openPlayer("Madurai Beats").get();
        assertEquals("Madurai Beats", player.titleView.getText().toString());
        assertEquals(R.drawable.pause_icon, imageRes(player.playPauseButton));
        // Exactly one hit must be counted under "102"; a repeated hit fails the equals just as a
        // missing one does.
        await(() -> Integer.valueOf(1).equals(server.hits.get("102")));
    }

    @Test
    public void aStreamErrorIsRetriedUpToTheLimitThenShowsTheErrorAndItsButtons() throws Exception {
        FmRadioPlayer_Activity player = openPlayer("Madurai Beats").get();
        // The first two errors stay within the retry limit, so the error text is still GONE after
        // them.
        EventBus.getDefault().post(new BufferingEvent("404"));
        EventBus.getDefault().post(new BufferingEvent("404"));
        idle();
        assertEquals(View.GONE, player.errorText.getVisibility());
        // The third error is the first one past the limit, so the error text, both buttons and the
        // play icon appear.
        EventBus.getDefault().post(new BufferingEvent("404"));
        idle();
        assertEquals(View.VISIBLE, player.errorText.getVisibility());
        assertEquals(View.VISIBLE, player.leftButton.getVisibility());
        assertEquals(View.VISIBLE, player.rightButton.getVisibility());
        assertEquals(R.drawable.play_icon, imageRes(player.playPauseButton));
    }

    @Test
    public void theRunningMessageShowsOnTheOpenThatItsCountNames() throws Exception {
        // Swapping "yes/0" for "yes/1" changes the count after the slash. With 1, the first open
        // keeps the message hidden and the second open shows it, so opens are counted from 0 here.
        changeCatalogue("\"setting_running_message_enable\": \"yes/0\"", "\"setting_running_message_enable\": \"yes/1\"");
        ActivityController<FmRadioPlayer_Activity> first = openPlayer("Madurai Beats");
        assertEquals(View.GONE, first.get().messageLayout.getVisibility());
        // The first player screen is left for main before the bottom bar click, so the second open
        // starts from the main screen.
        returnTo(first, main);

        main.get().bottomBar.performClick();
        FmRadioPlayer_Activity second = startNext(main, FmRadioPlayer_Activity.class).get();
        assertEquals(View.VISIBLE, second.messageLayout.getVisibility());
        assertEquals("Welcome to Tamil FM - sample catalogue", second.messageText.getText().toString());
        // After the message shows, message_enable_time must read 0; the -1 default makes a missing
        // key fail instead of passing.
        assertEquals(0, prefs().getInt("message_enable_time", -1));
    }

    @Test
    public void aBrokenStationIsReportedOncePerScreen() throws Exception {
        // Chennai Hits FM is used because its report URL is expected to end in /stream/101.
        FmRadioPlayer_Activity player = openPlayer("Chennai Hits FM").get();
        player.leftButton.performClick();
        // The report may arrive after the click returns, so the test waits for server to hold one
        // before reading its name and url.
        await(() -> server.reports.size() == 1);
        assertEquals("Chennai Hits FM", server.reports.get(0).get("name"));
        assertTrue(server.reports.get(0).get("url").endsWith("/stream/101"));
        await(() -> "Report sent. Thank you".equals(ShadowToast.getTextOfLatestToast()));

        // The second click must be refused at once with the already-sent toast.
        player.leftButton.performClick();
        idle();
        assertEquals("Report has already been sent", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give a late second report time to reach server, so a size of 1 proves
        // none was sent rather than that none had arrived yet.
        Thread.sleep(300);
        idle();
        assertEquals(1, server.reports.size());
    }
}
