// Stand-in for the ads crash reporter: logs the labelled error.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Lb {
    public static Lb a(Context context) {
        return new Lb();
    }

    public void b(String label, Throwable error) {
        Log.w("Ads", label, error);
    }
}
