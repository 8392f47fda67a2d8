// Stand-in for ExoPlayer's AdPlaybackState (merged by R8): the state with no ads.
package com.google.android.gms.internal.ads;

public final class Qh {
    public static final Qh b = new Qh();
}
