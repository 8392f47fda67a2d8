// Stand-in for BottomSheetDialog's sheet callback: remembers the dialog it belongs to.
package components;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetCallback {
    public final BottomSheetDialog dialog;

    public SheetCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
