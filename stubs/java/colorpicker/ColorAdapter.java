// Stand-in for the colour picker's adapter: one round swatch per colour, the selected one with the check icon.
// Tapping a swatch selects it; in callback mode it also reports the colour and closes the dialog.
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import callbacks.ColorPickerCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter {
    public ArrayList<ColorItem> colors;
    public int selectedIndex;
    public int itemWidth;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int selectedBackground;
    public int unselectedBackground;
    public int checkIconRes;
    public WeakReference<Dialog> dialogRef;
    public ColorPickerCallback callback;

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        FrameLayout item = new FrameLayout(context);
        item.setLayoutParams(new RecyclerView.LayoutParams(itemWidth == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setPadding(insetLeft, insetTop, insetRight, insetBottom);
        View swatch = new View(context);
        swatch.setBackground(new GradientDrawable());
        item.addView(swatch, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        item.addView(new ImageView(context), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new RecyclerView.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ColorItem colorItem = colors.get(position);
        FrameLayout item = (FrameLayout) holder.itemView;
        GradientDrawable circle = (GradientDrawable) item.getChildAt(0).getBackground();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colorItem.color);
        ImageView check = (ImageView) item.getChildAt(1);
        if (colorItem.selected && checkIconRes != 0) {
            check.setImageResource(checkIconRes);
        } else {
            check.setImageDrawable(null);
        }
        int background = colorItem.selected ? selectedBackground : unselectedBackground;
        if (background != -1) {
            item.setBackgroundResource(background);
        }
        item.setOnClickListener(v -> {
            if (selectedIndex >= 0 && selectedIndex < colors.size()) {
                colors.get(selectedIndex).selected = false;
            }
            colorItem.selected = true;
            selectedIndex = position;
            notifyDataSetChanged();
            if (callback != null) {
                callback.onColorSelected(position, colorItem.color);
                Dialog dialog = dialogRef == null ? null : dialogRef.get();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
