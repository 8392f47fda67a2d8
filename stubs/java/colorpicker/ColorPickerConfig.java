// Stand-in for the colour picker's builder state (ColorPicker): the views of its layout and the picker's settings.
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ColorPickerCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ColorPickerConfig {
    public View contentView;
    public RecyclerView recyclerView;
    public LinearLayout buttonBar;
    public AppCompatButton positiveButton;
    public AppCompatButton negativeButton;
    public WeakReference<Context> contextRef;
    public WeakReference<Dialog> dialogRef;
    public boolean showTitle;
    public String titleText;
    public String positiveText;
    public String negativeText;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int selectedColor;
    public int columns;
    public int checkIconRes;
    public boolean useDefaultCheck;
    public boolean useCallback;
    public ArrayList<ColorItem> colors;
    public TypedArray presetColors;
    public ColorPickerCallback callback;
    public ColorAdapter adapter;

    /** Applies the mode to the layout: the OK/Cancel bar only shows when no callback reports the pick. */
    public void prepare() {
        buttonBar.setVisibility(useCallback ? View.GONE : View.VISIBLE);
    }
}
