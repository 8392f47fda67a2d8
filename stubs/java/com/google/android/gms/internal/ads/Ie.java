// Stand-in for the ads loader that E7_2.d builds.
package com.google.android.gms.internal.ads;

public final class Ie {
}
