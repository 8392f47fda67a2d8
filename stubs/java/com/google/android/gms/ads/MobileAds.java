// Stand-in for the Mobile Ads SDK's MobileAds: sets up the SDK state and reports completion on
// the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import G3.E0_2;
import G3.a0_2;

public final class MobileAds {
    /**
     * The SDK's listener receives an InitializationStatus; this one takes no argument.
     */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        E0_2 state = E0_2.k();
        synchronized (state.e) {
            if (state.f == null) {
                state.f = new a0_2();
            }
        }
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
