// Stand-in for Glide's RequestManager: glide is the Glide instance, context the context it loads for.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        // The model becomes uri.toString() here; Glide keeps the Uri itself.
        return new RequestBuilder(glide, this, Drawable.class, context).load(uri == null ? null : uri.toString());
    }
}
