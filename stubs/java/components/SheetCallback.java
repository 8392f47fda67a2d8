// Stand-in for BottomSheetDialog's sheet callback: remembers the dialog it belongs to.
package components;

public class SheetCallback {
    public final SheetDialog dialog;

    public SheetCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }
}
