// Stand-in for the transport runtime's ClientMetrics.Builder (merged by R8).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Vc {
    public Object D;
    public List E_3 = new ArrayList();
    public Object F;
    public String G;
}
