// Stand-in for ExoPlayer's Timeline.Window.
package com.google.android.gms.internal.ads;

public final class ai {
    public static final Object n = new Object();

    public ib mediaItem;
    public boolean seekable;
    public boolean dynamic;
    public Object liveConfiguration;
    public long durationUs;
    public boolean j;

    /**
     * Stores only these; ExoPlayer's Window.set also derives isLive.
     */
    public void a(ib mediaItem, boolean seekable, boolean dynamic, Object liveConfiguration, long durationUs) {
        this.mediaItem = mediaItem;
        this.seekable = seekable;
        this.dynamic = dynamic;
        this.liveConfiguration = liveConfiguration;
        this.durationUs = durationUs;
    }
}
