/*
 * Volley error callback that logs the failed hit-counter request at error level; kind does not
 * affect what it does.
 */
package reporting;

import android.os.Looper;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Kind 9: error listener of the hit counter request. isMainThread() tells whether the caller is on the main
 * thread.
 */
public final class HitsErrorListener implements Response.ErrorListener {
    public final int kind;

    public HitsErrorListener(int kind) {
        this.kind = kind;
    }

    /**
     * Compares the calling thread's looper with the main one; a thread without a looper gets null
     * and so false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FmRadioPlayer_Activity", "hits: " + error);
    }
}
