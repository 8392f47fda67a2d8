/*
 * Covers SettingsActivity and AddYourRadio. Settings load from server behind a dialog that must
 * close on success and on failure alike. The cache button deletes the images folder with a single
 * toast, and the favourites switch saves a preference that makes the next main screen open on page
 * 0. The add-radio form flags an empty name and sends nothing, while a filled form reaches server
 * once with its text unchanged. server.failing makes server answer with errors, and
 * server.submissions records each form it receives.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

public class SettingsTest extends AppTestBase {

    @Test
    public void theSettingsScreenShowsTheServersSettingsAndTheVersion() throws Exception {
        SettingsActivity settings = Host.launch(SettingsActivity.class).get();
        // The dialog closing marks the end of loading; only then are the texts read.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = texts(settings);
        // texts.toString() is the failure message, so a missing entry shows every text that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(List.of("Tamil FM", "active", "Version 1.0")));
    }

    @Test
    public void aSettingsErrorClosesTheDialogToo() throws Exception {
        // failing is set before the launch, so the very first settings request fails.
        server.failing = true;
        Host.launch(SettingsActivity.class);
        // The dialog must close on the error path too, and the error toast must follow.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Could not load the settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingTheCacheEmptiesItAndSaysSoOnce() throws Exception {
        SettingsActivity settings = Host.launch(SettingsActivity.class).get();
        // Three small files in the cache's images folder give the button something to delete; the
        // check is that the folder itself is gone, not merely emptied.
        java.io.File folder = new java.io.File(settings.getCacheDir(), "images");
        folder.mkdirs();
        for (String name : new String[]{"a", "b", "c"}) {
            java.nio.file.Files.writeString(new java.io.File(folder, name).toPath(), name);
        }
        // The count is taken before the click so that exactly one new toast can be proven, not
        // just the latest text.
        int before = ShadowToast.shownToastCount();
        settings.clearCacheButton.performClick();
        assertFalse(folder.exists());
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals("Cache Cleared Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFavouritesSwitchMakesTheNextStartOpenOnFavourites() throws Exception {
        SettingsActivity settings = Host.launch(SettingsActivity.class).get();
        // Checking the switch must save favouriteswitch at once; a new main screen then opens on
        // page 0.
        settings.<android.widget.CompoundButton>findViewById(R.id.settings_switch).setChecked(true);
        assertTrue(prefs().getBoolean("favouriteswitch", false));
        assertEquals(0, startMain().viewPager.getCurrentItem());
    }

    // Typing edits the field's text in place, which the submit listener holds.
    @Test
    public void anEmptyNameIsMarkedAndSendsNothing() throws Exception {
        AddYourRadio screen = Host.launch(AddYourRadio.class).get();
        // Only the URL field gets text, so the name field stays empty.
        screen.<android.widget.EditText>findViewById(R.id.phoneInputText).getText().append("http://radio.example/live");
        screen.findViewById(R.id.submit).performClick();
        // The sleep and idle give any send time to reach server, so an empty submissions list
        // shows that none was made.
        Thread.sleep(300);
        idle();
        assertEquals("Not Empty", screen.<android.widget.EditText>findViewById(R.id.nameInputText).getError().toString());
        assertTrue(server.submissions.isEmpty());
    }

    @Test
    public void aFilledFormReachesTheServerIntactAndIsSentOnce() throws Exception {
        AddYourRadio screen = Host.launch(AddYourRadio.class).get();
        // The values contain characters such as &, ?, =, + and @ that URL or form encoding
        // changes, so the exact map below proves the text reached server unaltered.
        String[][] fields = {{"nameInputLayout", "Radio A & B"}, {"phoneInputLayout", "http://radio.example/live?x=1&y=2"},
                {"imageInputLayout", "http://radio.example/logo.png"}, {"radiotitleInputLayout", "radio.example"},
                {"descriptionInputLayout", "owner+fm@mail.example"}};
        for (String[] field : fields) {
            // Layouts are looked up by id name through getIdentifier, which lets the table hold
            // the names as strings.
            int id = screen.getResources().getIdentifier(field[0], "id", screen.getPackageName());
            ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(id)).getEditText().getText().append(field[1]);
        }
        screen.findViewById(R.id.submit).performClick();
        // The first submission is only read once screen.submitted is true.
        await(() -> screen.submitted);
        Map<String, String> sent = server.submissions.get(0);
        assertEquals(Map.of("name", "Radio A & B", "url", "http://radio.example/live?x=1&y=2", "img", "http://radio.example/logo.png",
                "website", "radio.example", "email", "owner+fm@mail.example"), sent);
        // The dialog shown during sending must be closed after a successful send.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second submit must show the already-submitted toast, trailing space included, and send
        // nothing more; the sleep gives any second send time to arrive.
        screen.findViewById(R.id.submit).performClick();
        Thread.sleep(300);
        idle();
        assertEquals("Your Radio Already Submitted ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.submissions.size());
    }
}
