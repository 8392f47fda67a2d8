// Stand-in for ExoPlayer's Timeline (merged into the ads package by R8).
package com.google.android.gms.internal.ads;

public abstract class ki {
    public abstract int a(Object uid);

    public abstract int b();

    public abstract int c();

    public abstract yh d(int index, yh period, boolean includeIds);

    public abstract ai e(int index, ai window, long position);

    public abstract Object f(int index);
}
