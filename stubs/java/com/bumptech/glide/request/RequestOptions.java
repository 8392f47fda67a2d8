// Stand-in for Glide's RequestOptions: carries a transformation, which this stand-in does not apply.
package com.bumptech.glide.request;

public class RequestOptions {
    public Object transformation;
}
