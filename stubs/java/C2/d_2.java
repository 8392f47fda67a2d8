// Stand-in for the composed adapter's view-type table (R8 name C2.d_2): D global type -> local type,
// E global type -> sub-adapter index.
package C2;

import android.util.SparseIntArray;

public class d_2 {
    public final int kind;
    public final boolean flag;
    public SparseIntArray D;
    public SparseIntArray E;

    public d_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
