package com.bumptech.glide.manager;

import android.os.Looper;
import android.util.Log;

import network.ConfigErrorCallback;

/**
 * Kind 9: error listener of the hit counter request. i() tells whether the caller is on the main
 * thread.
 */
public final class d_2 implements ConfigErrorCallback {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public static boolean i() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("FmRadioPlayer_Activity", "hits: " + error);
    }
}
