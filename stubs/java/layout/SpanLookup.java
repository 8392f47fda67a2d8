// Stand-in for GridLayoutManager.SpanSizeLookup: how many grid columns an adapter position takes.
package layout;

public abstract class SpanLookup {
    public SpanLookup(int kind, boolean cacheIndices) {
    }

    public abstract int getSpanSize(int position);
}
