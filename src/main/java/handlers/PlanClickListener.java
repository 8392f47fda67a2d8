/*
 * Keeps one plan marked as selected and records its product id on the activity.
 */
package handlers;

import android.view.View;

import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

/**
 * Selects one of the three plans in the subscription dialog: the tapped option is marked and its
 * product becomes the one that "continue" buys.
 */
public final class PlanClickListener implements View.OnClickListener {
    /**
     * Plan index maps to product: 0, 1 and 2. Any other index fails on this lookup.
     */
    private static final int[] PRODUCTS = {R.string.product_id_1, R.string.product_id_2, R.string.product_id_3};

    public final MainActivity activity;
    public final View selected;
    public final View other1;
    public final View other2;
    public final int index;

    public PlanClickListener(MainActivity activity, View selected, View other1, View other2, int index) {
        this.activity = activity;
        this.selected = selected;
        this.other1 = other1;
        this.other2 = other2;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        selected.setSelected(true);
        other1.setSelected(false);
        other2.setSelected(false);
        // The product id is read from string resources at tap time.
        activity.selectedProductId = activity.getResources().getString(PRODUCTS[index]);
    }
}
