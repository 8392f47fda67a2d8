// Stand-in for the composed adapter's position lookup (R8 name B4.s_2): maps a global position to
// (sub-adapter index << 32 | local position) over the controller's sub-adapters.
package B4;

import androidx.recyclerview.widget.RecyclerView;

public class s_2 {
    public int a;
    public int[] b;
    public int c;
    public G3.n_2 d;
    public int[] e;

    public long lookup(int position) {
        int local = position;
        for (int index = 0; index < d.E.size(); index++) {
            int count = ((RecyclerView.Adapter) d.E.get(index)).getItemCount();
            if (local < count) {
                return ((long) index << 32) | (local & 0xFFFFFFFFL);
            }
            local -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
