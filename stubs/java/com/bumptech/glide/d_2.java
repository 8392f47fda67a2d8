// Stand-in for ContextCompat (R8 name com.bumptech.glide.d_2): colour lookup.
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {
    public static int o(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
