// Stand-in for AndroidX OnBackPressedDispatcher: back goes to the last-added enabled callback.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    /**
     * Unlike AndroidX, the owner's lifecycle is ignored here.
     */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    boolean onBackPressed() {
        for (int n = callbacks.size() - 1; n >= 0; n--) {
            OnBackPressedCallback callback = callbacks.get(n);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
