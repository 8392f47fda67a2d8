// Stand-in for the drag-and-drop library's draggable-adapter interface (R8 name d6.c_2); the app implements no member of it.
package d6;

public interface c_2 {
}
