// Stand-in for RecyclerView.Adapter (R8 name L1.C_2): item count, ids, view types, create/bind hooks, change notification.
package L1;

import android.view.ViewGroup;

public abstract class C_2 {
    public final DataObservable a = new DataObservable();
    public boolean b;

    public abstract int j();

    public long k(int position) {
        return -1;
    }

    public int l(int position) {
        return 0;
    }

    public final void m() {
        a.notifyChanged();
    }

    public abstract void p(c0_2 holder, int position);

    public abstract c0_2 r(ViewGroup parent, int viewType);

    public void v(c0_2 holder) {
    }

    public void y(boolean hasStableIds) {
        b = hasStableIds;
    }
}
