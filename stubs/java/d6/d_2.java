// Stand-in for the drag-and-drop library's draggable-holder interface (R8 name d6.d_2); the app implements no member of it.
package d6;

public interface d_2 {
}
