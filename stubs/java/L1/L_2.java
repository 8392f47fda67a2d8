// Stand-in for RecyclerView.LayoutParams (R8 name L1.L_2).
package L1;

import android.view.ViewGroup;

public class L_2 extends ViewGroup.MarginLayoutParams {
    public L_2(int width, int height) {
        super(width, height);
    }
}
