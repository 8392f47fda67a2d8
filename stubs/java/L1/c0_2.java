// Stand-in for RecyclerView.ViewHolder (R8 name L1.c0_2): holds the item view and the view type it was made for.
package L1;

import android.view.View;

public class c0_2 {
    public final View C;
    public int viewType;

    public c0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        C = itemView;
    }
}
