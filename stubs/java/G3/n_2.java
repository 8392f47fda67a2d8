// Stand-in for the composed adapter's controller (R8 name G3.n_2): E holds the sub-adapters in order.
package G3;

import java.util.ArrayList;

import L1.C_2;

public class n_2 {
    public final int kind;
    public C_2 D;
    public ArrayList E;
    public ArrayList F;
    public ArrayList G;
    public ArrayList H;

    public n_2(int kind) {
        this.kind = kind;
    }
}
