/*
 * Checks playback from the main screen and from the player service. Tapping a station row must
 * start playback, show the pause icon, store the title in preferences and request the stream with
 * the app's user agent. The notification's close action must stop everything, and a station whose
 * stream is missing must end stopped. Playback is read through the static
 * MainActivity.playbackState string, so each test waits on that shared value before it checks the
 * views the value drives.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Host;

public class PlaybackTest extends AppTestBase {

    @Test
    public void tappingARowPlaysThatStationWithTheAppsUserAgent() throws Exception {
        MainActivity activity = startMain();
        tapRow(activity, "Madurai Beats");
        // The view checks below only hold once playback has reached STATE_PLAYING, so the test
        // waits on the static state first rather than asserting right after the tap.
        await(() -> "STATE_PLAYING".equals(MainActivity.playbackState));
        assertEquals("Madurai Beats", activity.songName.getText().toString());
        assertEquals(R.drawable.baseline_pause_24, imageRes(activity.playPauseButton));
        assertEquals("Madurai Beats", prefs().getString("title", null));
        // Only the first user agent that server recorded is checked, so it must belong to this
        // station's stream request.
        String agent = server.streamAgents.get(0);
        // Only the fixed prefix and the ExoPlayerLib suffix are pinned, and the middle is left
        // unchecked; passing agent as the message shows the real value when the check fails.
        assertTrue(agent, agent.startsWith("TamilFM/1.0 (Linux:Android ") && agent.endsWith(") ExoPlayerLib/2.16.2"));

        // A click while playing must stop, not pause: the awaited state is STATE_STOPPED and the
        // icon goes back to play.
        activity.playPauseButton.performClick();
        await(() -> "STATE_STOPPED".equals(MainActivity.playbackState));
        assertEquals(R.drawable.baseline_play_arrow_24, imageRes(activity.playPauseButton));
    }

    @Test
    public void theNotificationsCloseButtonStopsThePlayerAndClosesBothScreens() throws Exception {
        ActivityController<FmRadioPlayer_Activity> player = openPlayer("Madurai Beats");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Four actions with the second titled pause confirm that playback is running; index 3 is
        // used as the close button below.
        assertEquals(4, notification.actions.length);
        assertEquals("pause", notification.actions[1].title.toString());

        // The system hands the button's intent to the service.
        Host.playerService.onStartCommand(shadowOf(notification.actions[3].actionIntent).getSavedIntent(), 0, 1);
        // The checks come after idle() because finishing both screens and clearing the
        // notification need not happen inside onStartCommand itself.
        idle();
        assertTrue(player.get().isFinishing());
        // main, inherited from AppTestBase, must finish too, not just the player screen.
        assertTrue(main.get().isFinishing());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("STATE_STOPPED", MainActivity.playbackState);
    }

    @Test
    public void aStationWhoseStreamIsMissingEndsWithTheErrorSubtitle() throws Exception {
        MainActivity activity = startMain();
        tapRow(activity, "Kovai Retro");
        // stationName turning visible marks that the failure has been handled; only then are the
        // stopped state and the play icon checked.
        await(() -> activity.stationName.getVisibility() == View.VISIBLE);
        assertEquals("STATE_STOPPED", MainActivity.playbackState);
        assertEquals(R.drawable.baseline_play_arrow_24, imageRes(activity.playPauseButton));
        // The button stays visible after the failure rather than being hidden.
        assertEquals(View.VISIBLE, activity.playPauseButton.getVisibility());
    }
}
