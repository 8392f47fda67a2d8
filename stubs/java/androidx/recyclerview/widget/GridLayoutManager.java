// Stand-in for AndroidX GridLayoutManager: a vertical grid's span count and span lookup, read by RecyclerView.
// SpanSizeLookup tells how many grid columns an adapter position takes.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount;
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(int spanCount, int unused) {
        // Counts below 1 become 1, unlike AndroidX, which throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(int spanCount) {
        this(spanCount, 0);
    }

    public int getOrientation() {
        // Always vertical here; AndroidX's can also be horizontal.
        return 1;
    }

    int spanSize(int position) {
        int span = mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
        return Math.max(1, Math.min(span, spanCount));
    }

    public abstract static class SpanSizeLookup {
        public SpanSizeLookup(int kind, boolean cacheIndices) {
        }

        public abstract int getSpanSize(int position);
    }
}
