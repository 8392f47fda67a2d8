// Stand-in for ExoPlayer's MediaItem (merged into the ads package by R8): the one item of lI.
package com.google.android.gms.internal.ads;

public final class ib {
}
