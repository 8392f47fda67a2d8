// Stand-in for Glide's RequestManager (R8 name com.bumptech.glide.l_2): C is the Glide instance, D the context.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    public final b_2 C;
    public final Context D;

    l_2(b_2 glide, Context context) {
        C = glide;
        D = context;
    }
}
