/*
 * Holds nine collaborators fixed at construction and, for each request, passes them on with the
 * request's retry policy and tag to E7_2.d, returning its Ie result.
 */
package com.google.android.gms.internal.ads;

import adclient.ClientInfo;
import adrequest.RequestParams;
import adretry.RetryPolicy;

import android.content.Context;

public final class ll {
    public final Context a;
    public final C4_2 b;
    public final C7_2 c;
    public final ClientInfo d;
    public final com.google.android.gms.internal.measurement.I1_2 e;
    public final g6_2 f;
    public final li g;
    public final Pn h;
    public final As i;

    public ll(Context context, C4_2 c4, C7_2 c7, ClientInfo clientInfo, com.google.android.gms.internal.measurement.I1_2 i1, g6_2 g6, li liValue, Pn pn, As as) {
        this.a = context;
        this.b = c4;
        this.c = c7;
        this.d = clientInfo;
        this.e = i1;
        this.f = g6;
        this.g = liValue;
        this.h = pn;
        this.i = as;
    }

    public final Ie a(RequestParams request, ps psValue, rs rsValue) throws Ge {
        RetryPolicy retryPolicy = RetryPolicy.from(request);
        // A new gl bound to this instance with argument 0 is created on every call rather than
        // reused.
        gl supplier = new gl(this, 0);
        Pn pn = this.h;
        As as = this.i;
        Context context = this.a;
        String str = request.requestTag;
        // The tag comes straight from request.requestTag, and the two trailing false flags are
        // always passed unchanged.
        return E7_2.d(retryPolicy, this.d, context, this.b, this.f, this.c, supplier, pn, psValue, rsValue, as, this.e, str, false, false);
    }
}
