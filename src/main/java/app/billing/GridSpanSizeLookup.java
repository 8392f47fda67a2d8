package app.billing;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span-size lookup that sends flagged positions to a wrapped lookup and gives every other position
 * a fixed span.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ComposedAdapter composedAdapter;
    public final GridLayoutManager.SpanSizeLookup delegate;
    public final int defaultSpanSize;

    public GridSpanSizeLookup(ComposedAdapter composedAdapter, GridLayoutManager.SpanSizeLookup delegate, int defaultSpanSize) {
        super(0, false);
        this.composedAdapter = composedAdapter;
        this.delegate = delegate;
        this.defaultSpanSize = defaultSpanSize;
    }

    @Override 
    public final int getSpanSize(int i) {
        // High 32 bits flag the wrapped lookup's items, low 32 bits hold the local position.
        long packed = this.composedAdapter.positions.lookup(i);
        int localPosition = (int) (packed & 0xFFFFFFFFL);
        // Example: packed 0x0000000100000005 returns delegate.getSpanSize(5). Any flag other than 1 returns
        // defaultSpanSize.
        if (((int) (packed >>> 32)) == 1) {
            return this.delegate.getSpanSize(localPosition);
        }
        return this.defaultSpanSize;
    }
}
