// Stand-in for the drag-and-drop library's wrapper adapter (R8 name d6.e_2): shows the wrapped adapter's items
// unchanged and passes its change notifications on.
package d6;

import android.view.ViewGroup;

import L1.C_2;
import L1.c0_2;

public class e_2 extends C_2 {
    private final C_2 wrapped;
    public l_2 f;
    public int k;
    public int l;

    public e_2(C_2 wrapped) {
        this.wrapped = wrapped;
        this.b = wrapped.b;
        wrapped.a.register(a::notifyChanged);
    }

    @Override
    public int j() {
        return wrapped.j();
    }

    @Override
    public long k(int position) {
        return wrapped.k(position);
    }

    @Override
    public int l(int position) {
        return wrapped.l(position);
    }

    @Override
    public void p(c0_2 holder, int position) {
        wrapped.p(holder, position);
    }

    @Override
    public c0_2 r(ViewGroup parent, int viewType) {
        return wrapped.r(parent, viewType);
    }

    @Override
    public void v(c0_2 holder) {
        wrapped.v(holder);
    }
}
