// Stand-in for an ads loader argument passed through ll.a.
package com.google.android.gms.internal.ads;

public final class rs {
}
