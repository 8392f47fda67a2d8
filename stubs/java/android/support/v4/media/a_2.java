// Stand-in for the drag-and-drop manager's internal callback (R8 name android.support.v4.media.a_2): points back at the manager.
package android.support.v4.media;

public class a_2 {
    public d6.l_2 b;
}
