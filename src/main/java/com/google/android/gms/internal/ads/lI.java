/*
 * Describes exactly one entry: both counts are 1, the only object the index lookup accepts is
 * kI.e, and both lookups fill in and return the caller-supplied period or window.
 */
package com.google.android.gms.internal.ads;

public final class lI extends ki {
    public final ib b;

    public lI(ib item) {
        this.b = item;
    }

    @Override
    public final int a(Object obj) {
        // Any object other than kI.e yields -1; the comparison is by reference identity, not
        // equals.
        return obj == kI.e ? 0 : -1;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final yh d(int index, yh period, boolean includeIds) {
        Object obj;
        Integer num;
        num = includeIds ? 0 : null;
        obj = includeIds ? kI.e : null;
        Qh qh = Qh.b;
        period.b(0, -9223372036854775807L, num, obj, true);
        return period;
    }

    @Override
    public final ai e(int index, ai window, long position) {
        Object obj = ai.n;
        window.a(this.b, false, true, null, -9223372036854775807L);
        window.j = true;
        return window;
    }

    @Override
    public final Object f(int index) {
        return kI.e;
    }
}
