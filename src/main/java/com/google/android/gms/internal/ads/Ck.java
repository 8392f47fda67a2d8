/*
 * Serves two unrelated jobs, depending on the constructor. Built with a call factory, open turns a
 * stream Uri into a GET request and returns the connection from executing it. Built with an
 * activity and a loading dialog, it is a Volley listener: onResponse fills the settings screen and
 * onErrorResponse reports a failed submission. Each Volley callback first closes the dialog. The
 * two sets of fields are exclusive: open needs callFactory, and the callbacks need activity and
 * dialog.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.welmevo.tamilfmsongs.SettingsActivity;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;

import common.HttpRequest;
import headers.HeadersBuilder;
import http.CallFactory;
import http.RequestUrl;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import s6.LoadingDialog;

/**
 * One class for three roles. Built over a call factory it is the player's data source: it opens a
 * station's stream through that factory. Kind 17 fills the settings screen from the server's
 * settings; kind 16 reports a failed add-radio submission. Both close the loading dialog.
 */
public final class Ck implements Response.Listener, Response.ErrorListener {
    public final CallFactory callFactory;
    public final Activity activity;
    public final LoadingDialog dialog;
    public final int kind;

    /**
     * Stream-opening role only. activity and dialog stay null, so the Volley callbacks can't be
     * used on this instance.
     */
    public Ck(CallFactory callFactory) {
        this.callFactory = callFactory;
        this.activity = null;
        this.dialog = null;
        this.kind = 0;
    }

    public Ck(Activity activity, LoadingDialog dialog, int kind, boolean unused) {
        this.callFactory = null;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    public HttpURLConnection open(Uri uri) throws IOException {
        // The request is a plain GET with no extra headers, no body and an empty tag map.
        HttpRequest request = new HttpRequest(new RequestUrl(uri.toString()), "GET", new HeadersBuilder().build(), null, Collections.emptyMap());
        return callFactory.newCall(request).execute();
    }

    @Override
    public void onResponse(Object response) {
        // The dialog is dismissed before parsing, so it closes even when the JSON is unreadable.
        dialog.dismissDialog();
        SettingsActivity settings = (SettingsActivity) activity;
        try {
            // Only the first object of the "settings" array is used. A missing array throws, which
            // ends in the toast. optString gives "" for absent keys, so missing fields show blank
            // rather than fail.
            JSONObject values = ((JSONObject) response).getJSONArray("settings").getJSONObject(0);
            settings.nameText.setText(values.optString("name"));
            settings.statusText.setText(values.optString("status"));
            settings.timeText.setText(values.optString("time"));
            settings.languageText.setText(values.optString("language"));
            settings.themeText.setText(values.optString("theme"));
            settings.extraText.setText(values.optString("extra"));
            // A failed package lookup also lands in the catch. By then the fields above are
            // already filled.
            settings.versionText.setText("Version " + settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName);
        } catch (Exception e) {
            Toast.makeText(settings, "Settings could not be read", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismissDialog();
        // The message does not depend on kind, so every error on this instance reports a failed
        // radio submission.
        Toast.makeText(activity, "Could not send your radio. Try again", Toast.LENGTH_LONG).show();
    }
}
