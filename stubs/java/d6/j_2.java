// Stand-in for the drag-and-drop manager's list listeners (R8 name d6.j_2; kind 0 touch, kind 1 scroll); no drag is started.
package d6;

public class j_2 {
    public final l_2 manager;
    public final int kind;

    public j_2(l_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
