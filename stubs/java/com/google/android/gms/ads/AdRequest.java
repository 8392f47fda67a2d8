// Stand-in for the Mobile Ads SDK's AdRequest, built from its (opaque) builder.
package com.google.android.gms.ads;

import com.google.android.material.datepicker.h;

public final class AdRequest {
    public final h builder;

    public AdRequest(h builder) {
        this.builder = builder;
    }
}
