// Stand-in for Glide's RequestOptions (R8 name X2.b_2): carries a transformation, which this stand-in does not apply.
package X2;

public class b_2 {
    public Object C;
}
