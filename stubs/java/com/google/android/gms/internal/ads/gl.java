// Stand-in for the ads loader's supplier lambda (owner and kind, as R8 merged it).
package com.google.android.gms.internal.ads;

public final class gl {
    public final Object owner;
    public final int kind;

    public gl(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
