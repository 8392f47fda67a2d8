// Stand-in for the drag-and-drop manager (R8 name d6.l_2): holds the settings and parts FavoriteFragment
// wires together; no real dragging.
package d6;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 {
    public RecyclerView a;
    public j_2 c = new j_2(this, 0);
    public j_2 d = new j_2(this, 1);
    public i_2 e;
    public float f;
    public int g;
    public int h;
    public boolean l;
    public boolean m;
    public int n;
    public final Effects u = new Effects();
    public e_2 v;
    public android.support.v4.media.a_2 P_3;

    // Detaches from the list: its touch and scroll listeners and edge decoration come off, and the
    // manager can't be attached again (a null c marks it released).
    public void release() {
        if (a != null) {
            a.mOnItemTouchListeners.remove(c);
            a.removeOnScrollListener(d);
            if (e != null) {
                a.removeItemDecoration(e);
            }
        }
        a = null;
        c = null;
    }

    // Dragged-item look: a = animation time (ms), b = rotation, c = alpha.
    public static class Effects {
        public int a;
        public float b;
        public float c;
    }
}
