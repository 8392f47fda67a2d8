// Stand-in for ExoPlayer's placeholder timeline: the uid of its one period.
package com.google.android.gms.internal.ads;

public final class kI {
    public static final Object e = new Object();
}
