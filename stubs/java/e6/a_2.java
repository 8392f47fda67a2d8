// Stand-in for the composed adapter's empty edge segments (R8 name e6.a_2; kind 1 leading, 0 trailing): no items.
package e6;

import android.view.View;
import android.view.ViewGroup;

import L1.C_2;
import L1.c0_2;

public class a_2 extends C_2 {
    public final int kind;
    public C_2 e;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int j() {
        return 0;
    }

    @Override
    public void p(c0_2 holder, int position) {
    }

    @Override
    public c0_2 r(ViewGroup parent, int viewType) {
        return new c0_2(new View(parent.getContext()));
    }
}
