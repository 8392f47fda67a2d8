// Stand-in for the colour picker's OK (action 0) / Cancel (action 1) buttons: OK reports the selected colour to the
// callback; both close the dialog.
package colorpicker;

import android.app.Dialog;
import android.view.View;

public class ColorButtonClickListener implements View.OnClickListener {
    private final ColorPickerConfig config;
    private final int action;

    public ColorButtonClickListener(ColorPickerConfig config, int action) {
        this.config = config;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ColorAdapter adapter = config.adapter;
        if (action == 0 && config.callback != null && adapter != null && adapter.selectedIndex >= 0) {
            config.callback.onColorSelected(adapter.selectedIndex, adapter.colors.get(adapter.selectedIndex).color);
        }
        Dialog dialog = config.dialogRef == null ? null : config.dialogRef.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
