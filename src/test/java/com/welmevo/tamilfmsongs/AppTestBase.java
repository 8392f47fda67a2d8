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
        server = Host.startServer(catalogue(), "sample-key");
        prefs().edit().putBoolean("firsttimelanguage", false).apply();
    }

    @After
    public void stopServer() {
        if (MainActivity.playerClient != null) {
            MainActivity.playerClient.shutdown();
        }
        server.stop();
    }

    /** The catalogue the server serves; a test may override it with a changed copy. */
    protected Path catalogue() throws Exception {
        return Paths.get("stubs/data/catalogue.json");
    }

    protected static Path changedCatalogue(String from, String to) throws Exception {
        Path copy = Files.createTempFile("catalogue", ".json");
        Files.writeString(copy, Files.readString(Paths.get("stubs/data/catalogue.json")).replace(from, to));
        return copy;
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
    }

    protected static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", Host.idleUntil(condition, 10000));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected MainActivity startMain() throws InterruptedException {
        MainActivity activity = Host.launch(MainActivity.class);
        await(() -> activity.mainContent.getVisibility() == View.VISIBLE);
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        Host.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    protected static TextView findText(View view, String text) {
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
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the list row that shows the text, as a finger on it would. */
    protected static void tapRow(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
