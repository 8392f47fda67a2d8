/*
 * Handles a failed request on behalf of the screen that made it. Any kind other than 13 takes the
 * dialog branch, which needs extra to be a LoadingDialog.
 */
package app.billing;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import s6.LoadingDialog;

/**
 * Error listener. Kind 13: the station catalogue failed to load, so the main screen says so and
 * offers its retry button. Kind 14: the settings failed to load; the loading dialog closes.
 */
public final class LoadErrorListener implements Response.ErrorListener {
    public final Activity activity;
    public final Object extra;
    public final int kind;

    public LoadErrorListener(Activity activity, Object extra, int kind, boolean unused) {
        this.activity = activity;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind == 13) {
            // Kind 13 needs the activity to be MainActivity, since it reaches that screen's
            // progress text and retry button.
            MainActivity main = (MainActivity) activity;
            main.progressText.setText(R.string.load_failed);
            main.progressText.setVisibility(View.VISIBLE);
            main.retryButton.setVisibility(View.VISIBLE);
        } else {
            ((LoadingDialog) extra).dismissDialog();
            Toast.makeText(activity, "Could not load the settings", Toast.LENGTH_SHORT).show();
        }
    }
}
