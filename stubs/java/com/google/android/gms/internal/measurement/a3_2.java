// Stand-in for a measurement feature-flag check; its caller ignores the answer.
package com.google.android.gms.internal.measurement;

public final class a3_2 {
    public static boolean a() {
        return true;
    }
}
