// Stand-in for the colour picker's colour entry.
package colorpicker;

public class ColorItem {
    public final int color;
    public boolean selected;

    public ColorItem(int color) {
        this.color = color;
    }
}
