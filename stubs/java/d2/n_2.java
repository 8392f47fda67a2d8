// Stand-in for the drag-and-drop library's per-holder state (R8 name d2.n_2); the app only creates it.
package d2;

public class n_2 {
    public final int kind;
    public final boolean flag;

    public n_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
