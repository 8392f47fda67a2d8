// Stand-in for Glide's RequestBuilder: load(String), apply(options), into(ImageView).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public final class RequestBuilder {
    private final Glide glide;
    private final Context context;
    private String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /** The options' transformation is not applied by this stand-in. */
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    /**
     * Nothing is returned here, whereas Glide's into(ImageView) returns the ViewTarget it loads
     * into.
     */
    public void into(ImageView view) {
        glide.load(context, model, view);
    }
}
