package app.billing;

import android.view.ViewGroup;

import L1.C_2;
import L1.c0_2;

/**
 * The composed ("concat") adapter FavoriteFragment gives the list: its sub-adapters (g leading, h
 * wrapped, i trailing, added through z) are shown one after another. Each sub-adapter's view types
 * get their own global type in f, and any sub-adapter change is passed on as a change here.
 */
public final class SpanIndexCache extends C_2 {
    public G3.n_2 d;
    public B4.s_2 positions;
    public C2.d_2 f;
    public e6.a_2 g;
    public d6.e_2 h;
    public e6.a_2 i;

    public final void z(C_2 sub) {
        d.E.add(sub);
        sub.a.register(a::notifyChanged);
        m();
    }

    private C_2 sub(long packed) {
        return (C_2) d.E.get((int) (packed >>> 32));
    }

    @Override
    public int j() {
        int count = 0;
        for (Object sub : d.E) {
            count += ((C_2) sub).j();
        }
        return count;
    }

    @Override
    public long k(int position) {
        long packed = positions.lookup(position);
        return sub(packed).k((int) packed);
    }

    @Override
    public int l(int position) {
        long packed = positions.lookup(position);
        int index = (int) (packed >>> 32);
        int localType = sub(packed).l((int) packed);
        for (int n = 0; n < f.E.size(); n++) {
            int global = f.E.keyAt(n);
            if (f.E.valueAt(n) == index && f.D.get(global) == localType) {
                return global;
            }
        }
        int global = f.E.size();
        f.E.put(global, index);
        f.D.put(global, localType);
        return global;
    }

    @Override
    public void p(c0_2 holder, int position) {
        long packed = positions.lookup(position);
        sub(packed).p(holder, (int) packed);
    }

    @Override
    public c0_2 r(ViewGroup parent, int viewType) {
        return ((C_2) d.E.get(f.E.get(viewType))).r(parent, f.D.get(viewType));
    }

    @Override
    public void v(c0_2 holder) {
        ((C_2) d.E.get(f.E.get(holder.viewType))).v(holder);
    }
}
