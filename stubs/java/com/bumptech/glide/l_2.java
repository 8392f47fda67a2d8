// Stand-in for Glide's RequestManager (R8 name com.bumptech.glide.l_2): C is the Glide instance, D the context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class l_2 {
    public final b_2 C;
    public final Context D;

    l_2(b_2 glide, Context context) {
        C = glide;
        D = context;
    }

    /** load(Uri). */
    public j_2 k(Uri uri) {
        return new j_2(C, this, Drawable.class, D).z(uri == null ? null : uri.toString());
    }
}
