// Stand-in for the ads loader factory used by ll.a.
package com.google.android.gms.internal.ads;

import adclient.ClientInfo;
import adretry.RetryPolicy;
import android.content.Context;

import com.google.android.gms.internal.measurement.I1_2;

public final class E7_2 {
    public static Ie d(RetryPolicy retryPolicy, ClientInfo client, Context context, C4_2 c4, g6_2 g6, C7_2 c7, gl supplier,
            Pn pn, ps psValue, rs rsValue, As as, I1_2 i1, String requestTag, boolean first, boolean second) throws Ge {
        return new Ie();
    }
}
