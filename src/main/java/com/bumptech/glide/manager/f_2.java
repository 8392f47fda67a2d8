package com.bumptech.glide.manager;

import android.util.Log;

import network.ConfigCallback;

// Kind 8: response listener of the hit counter request.
public final class f_2 implements ConfigCallback {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigLoaded(Object response) {
        Log.d("FmRadioPlayer_Activity", "hits: " + response);
    }
}
