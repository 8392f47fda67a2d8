// Stand-in for the composed adapter's controller (R8 name G3.n_2): E holds the sub-adapters in order.
package G3;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class n_2 {
    public final int kind;
    public RecyclerView.Adapter D;
    public ArrayList E;
    public ArrayList F;
    public ArrayList G;
    public ArrayList H;

    public n_2(int kind) {
        this.kind = kind;
    }
}
