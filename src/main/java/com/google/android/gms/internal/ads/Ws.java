/*
 * Answers Volley callbacks for two owners. The success path needs owner to be AddYourRadio and
 * extra a LoadingDialog. The error path needs owner to be a ReligionFragment. Each callback casts
 * owner to its own type, so an instance suits only the role it was built for.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Toast;

import com.welmevo.tamilfmsongs.AddYourRadio;

import app.billing.ReligionFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import s6.LoadingDialog;

/**
 * Built with the add-radio screen it answers the submission: the dialog closes, the user is told
 * and the screen remembers that it sent (a second submit only says so). Built with the religion
 * page it is that page's error listener.
 */
public final class Ws implements Response.Listener, Response.ErrorListener {
    public final Object owner;
    public final Object extra;

    public Ws(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object response) {
        AddYourRadio activity = (AddYourRadio) owner;
        ((LoadingDialog) extra).dismissDialog();
        // This flag is set only after a successful send.
        activity.submitted = true;
        Toast.makeText(activity, "Your radio was sent. Thank you", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ReligionFragment fragment = (ReligionFragment) owner;
        // Hiding the loading bar and showing the empty text leaves the religion page saying it has
        // nothing to list.
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.emptyText.setVisibility(View.VISIBLE);
    }
}
