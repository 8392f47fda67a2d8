// Stand-in for the colour picker's AppCompatDialog: shows contentView; d() is its delegate, h(feature) requests a
// window feature.
package colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class ColorPickerDialog extends Dialog {
    public View contentView;

    public ColorPickerDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    /**
     * Returns the dialog itself, not an AppCompatDelegate as AppCompatDialog does.
     */
    public ColorPickerDialog d() {
        return this;
    }

    public void h(int feature) {
        requestWindowFeature(feature);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
