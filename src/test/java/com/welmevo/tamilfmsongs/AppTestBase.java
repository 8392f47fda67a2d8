/*
 * Base class for the Robolectric tests: each test gets a fresh StubServer serving the sample
 * catalogue, and helpers drive activities through their lifecycles in the order the system would.
 * The main looper is paused, so posted work runs only when idle(), await() or idleFor is called.
 * startMain stores its controller in main, which openPlayer and returnTo build on. The view
 * helpers find text only among shown views and tap the nearest clickable ancestor.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import standin.Host;
import standin.StubServer;

/** Starts the stand-in server and the player service binding as the launcher does, then the app. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test keeps one test's failing flag or changed catalogue from reaching
        // the next.
        server = Host.startServer(Paths.get("stubs/data/catalogue.json"), "sample-key");
        // Stored before any activity launches, so every screen starts with firsttimelanguage
        // already false.
        prefs().edit().putBoolean("firsttimelanguage", false).apply();
    }

    @After
    public void stopServer() {
        // playerClient is static, so without this shutdown it would outlive the test.
        if (MainActivity.playerClient != null) {
            MainActivity.playerClient.shutdown();
        }
        server.stop();
    }

    /** Serves the sample catalogue with one text replaced. */
    protected void changeCatalogue(String from, String to) throws Exception {
        // The replacement is plain text on every occurrence; a from that is not present serves the
        // catalogue unchanged.
        Path copy = Files.createTempFile("catalogue", ".json");
        Files.writeString(copy, Files.readString(Paths.get("stubs/data/catalogue.json")).replace(from, to));
        server.stop();
        server = Host.startServer(copy, "sample-key");
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
    }

    protected static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Fails with "timed out" if Host.idleUntil gives up before the condition holds within its
        // 10000 limit.
        assertTrue("timed out", Host.idleUntil(condition, 10000));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected ActivityController<MainActivity> main;

    protected MainActivity startMain() throws InterruptedException {
        main = Host.launch(MainActivity.class);
        MainActivity activity = main.get();
        // mainContent becomes visible only after a successful catalogue load; the extra idle runs
        // the work posted after that.
        await(() -> activity.mainContent.getVisibility() == View.VISIBLE);
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last, the asking one going to the background. */
    protected static <T extends Activity> ActivityController<T> startNext(ActivityController<?> from, Class<T> type) {
        // getNextStartedActivity hands out each intent only once, so every started screen can be
        // taken a single time.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        // The caller pauses, the new screen is brought fully up, and only then is the caller
        // stopped, which is the order Android uses when one activity starts another.
        from.pause();
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        from.stop();
        return next;
    }

    /** Closes the top screen, as back does, and brings the one below it to the front again. */
    protected static void returnTo(ActivityController<?> closing, ActivityController<?> back) {
        // Mirrors back navigation: the closing screen pauses, the one below restarts and resumes,
        // and only then is the closing one stopped and destroyed.
        closing.pause();
        back.restart().resume();
        closing.stop().destroy();
        idle();
    }

    /** Plays a station from the main screen and opens the player screen from the mini player. */
    protected ActivityController<FmRadioPlayer_Activity> openPlayer(String station) throws InterruptedException {
        // Reuses the main screen if the test already started it, rather than launching a second
        // one.
        MainActivity activity = main == null ? startMain() : main.get();
        tapRow(activity, station);
        await(() -> "STATE_PLAYING".equals(MainActivity.playbackState));
        // bottomBar is the mini player; clicking it asks for the player screen, which startNext
        // then builds.
        activity.bottomBar.performClick();
        ActivityController<FmRadioPlayer_Activity> player = startNext(main, FmRadioPlayer_Activity.class);
        await(() -> player.get().playPauseButton.getVisibility() == View.VISIBLE);
        return player;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Host.texts(view, texts);
        return texts;
    }

    protected static TextView findText(View view, String text) {
        // Only shown TextViews whose text is exactly equal count, and the search is depth-first in
        // child order.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static int imageRes(android.widget.ImageView view) {
        // Robolectric records the resource id a drawable was created from, which tests compare
        // with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the list row that shows the text, as a finger on it would. */
    protected static void tapRow(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor with a click listener, the row; the text must
        // be shown and sit inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
