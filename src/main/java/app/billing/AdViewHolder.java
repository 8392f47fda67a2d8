package app.billing;

import L1.c0_2;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * adView is not set by the constructor and stays null until assigned.
 */
public final class AdViewHolder extends c0_2 {
    public AdView adView;

    public AdViewHolder(View view) {
        super(view);
    }
}
