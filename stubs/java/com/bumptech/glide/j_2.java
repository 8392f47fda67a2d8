// Stand-in for Glide's RequestBuilder (R8 name com.bumptech.glide.j_2): z = load(String), A = apply(options),
// w = into(ImageView).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class j_2 {
    private final b_2 glide;
    private final Context context;
    private String model;

    public j_2(b_2 glide, l_2 requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public j_2 z(String model) {
        this.model = model;
        return this;
    }

    /** The options' transformation is not applied by this stand-in. */
    public j_2 A(X2.b_2 options) {
        return this;
    }

    public void w(ImageView view) {
        glide.load(context, model, view);
    }
}
