// Stand-in for Glide's with(context).load(uri).into(view) chain; runs through b_2 / l_2 / j_2.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public final class Glide {
    private final Context context;
    private Uri uri;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public void into(ImageView view) {
        l_2 requestManager = b_2.d(context);
        new j_2(requestManager.C, requestManager, Drawable.class, requestManager.D).z(uri == null ? null : uri.toString()).w(view);
    }
}
