// Stand-in for an ads loader dependency held by ll.
package com.google.android.gms.internal.ads;

public final class Pn {
}
