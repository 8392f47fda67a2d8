// Stand-in for ExoPlayer's Timeline.Period.
package com.google.android.gms.internal.ads;

public final class yh {
    public int windowIndex;
    public long durationUs;
    public Object id;
    public Object uid;
    public boolean placeholder;

    /**
     * Omits the position and ad state that ExoPlayer stores.
     */
    public void b(int windowIndex, long durationUs, Object id, Object uid, boolean placeholder) {
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.id = id;
        this.uid = uid;
        this.placeholder = placeholder;
    }
}
