package com.bumptech.glide.manager;

import android.util.Log;

import network.ConfigErrorCallback;

// Kind 8: error listener of the broken-station report.
public final class e_2 implements ConfigErrorCallback {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("FmRadioPlayer_Activity", "report failed: " + error);
    }
}
