// Stand-in for AndroidX GridLayoutManager: a vertical grid's span count and span lookup, read by RecyclerView.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount;
    public layout.SpanLookup K_2;

    public GridLayoutManager(int spanCount, int unused) {
        this.spanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(int spanCount) {
        this(spanCount, 0);
    }

    public int getOrientation() {
        return 1;
    }

    int spanSize(int position) {
        int span = K_2 == null ? 1 : K_2.getSpanSize(position);
        return Math.max(1, Math.min(span, spanCount));
    }
}
