package app.billing;

import L1.c0_2;

import android.view.View;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder2 extends c0_2 {
    /**
     * Assigned by MusicAdapter right after construction, not by this constructor.
     */
    public AdView adView;

    public AdViewHolder2(View view) {
        super(view);
    }
}
