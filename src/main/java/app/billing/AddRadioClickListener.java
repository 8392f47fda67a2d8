/*
 * Handles the submit tap on the add-radio form: it checks that the name and stream URL are filled,
 * then sends all five form values as an encoded GET query to the addradio endpoint whose base
 * comes from MainActivity.string3(). The activity's submitted flag decides between sending and
 * showing a toast. A non-cancelable loading dialog is shown first, and the same dialog object is
 * handed to both Volley handlers.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Ck;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.material.textfield.TextInputEditText;
import com.welmevo.tamilfmsongs.AddYourRadio;
import com.welmevo.tamilfmsongs.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.JsonObjectRequest;
import s6.LoadingDialog;

public final class AddRadioClickListener implements View.OnClickListener{
    /**
     * nameField and urlField only receive validation errors; the five Editables supply the values
     * read when the button is tapped.
     */
    public final TextInputEditText nameField;
    public final TextInputEditText urlField;
    public final AddYourRadio activity;
    public final Editable nameText;
    public final Editable urlText;
    public final Editable imageText;
    public final Editable websiteText;
    public final Editable emailText;

    public AddRadioClickListener(AddYourRadio activity, Editable nameText, TextInputEditText nameField, Editable urlText, TextInputEditText urlField, Editable imageText, Editable websiteText, Editable emailText) {
        this.activity = activity;
        this.nameText = nameText;
        this.nameField = nameField;
        this.urlText = urlText;
        this.urlField = urlField;
        this.imageText = imageText;
        this.websiteText = websiteText;
        this.emailText = emailText;
    }

    // Query values are URL-encoded so spaces and '&' in user input stay inside their own parameter
    private static String encode(Editable value) {
        String text = String.valueOf(value);
        try {
            // Java requires every platform to support UTF-8, so the raw-text fallback exists only
            // to satisfy the checked exception.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public void onClick(View view) {
        // z becomes true when a required field is empty; both checks always run, so two empty
        // fields show two errors at once.
        boolean z = false;
        // Only emptiness is tested, so a name made of spaces is accepted.
        if (this.nameText.toString().isEmpty()) {
            z = true;
            this.nameField.setError("Not Empty");
        }
        if (this.urlText.toString().isEmpty()) {
            this.urlField.setError("Not Empty");
            z = true;
        }
        if (!z) {
            AddYourRadio radio = this.activity;
            // When the activity's submitted flag is set, nothing is sent and a toast says the
            // radio was already submitted.
            if (!radio.submitted) {
                LoadingDialog progressDialog = new LoadingDialog(radio);
                progressDialog.title = "Please wait";
                progressDialog.message = "Loading...";
                progressDialog.cancelable = false;
                // The wrapped Dialog may be null here, so it is only touched when present; the
                // cancelable field is set on the wrapper either way.
                Dialog mDialog = progressDialog.dialog;
                if(mDialog != null) {
                    mDialog.setCancelable(false);
                }

                progressDialog.showDialog();
                // getCurrentFocus returns null when no view has focus; the exception that follows
                // is only logged, and the request is still sent.
                try {
                    InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    Log.e(this.activity.TAG, "requstaddradio: " + e);
                }

                RequestQueue queue = Volley.newRequestQueue(this.activity);

                // Each value is encoded on its own, e.g. the name "Raja FM & Co" goes out as
                // name=Raja+FM+%26+Co; optional fields left blank are sent as empty parameters
                // such as img=.
                Request objectRequest = new JsonObjectRequest(
                        MainActivity.string3() + "api_v8.0/addradio.php?name=" + encode(this.nameText) + "&url=" + encode(this.urlText) + "&img=" + encode(this.imageText) + "&website=" + encode(this.websiteText) + "&email=" + encode(this.emailText),
                        new Ws(this.activity, progressDialog),
                        new Ck(this.activity, progressDialog, 16, false)
                );

                // A zero initial timeout and a negative retry count mean Volley makes a single
                // attempt and never retries.
                objectRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, 1.0f));
                queue.add(objectRequest);
            } else {
                Toast.makeText(this.activity, "Your Radio Already Submitted ", Toast.LENGTH_LONG).show();
            }

        }
    }

    }
