// Stand-in for the drag-and-drop library's edge-effect decoration (R8 name d6.i_2): remembers the list and
// which two edges (top/bottom or left/right) it would glow at; it draws nothing.
package d6;

import androidx.recyclerview.widget.RecyclerView;

public class i_2 {
    public final RecyclerView a;
    public final int orientation;
    public boolean d;
    public int e;
    public int f;

    public i_2(RecyclerView list, int orientation) {
        this.a = list;
        this.orientation = orientation;
    }

    // Edge index 0 is the start edge, 1 the end edge: 0 left, 1 top, 2 right, 3 bottom.
    public int g(int index) {
        return orientation == 1 ? (index == 0 ? 1 : 3) : (index == 0 ? 0 : 2);
    }
}
