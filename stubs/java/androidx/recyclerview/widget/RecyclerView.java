// Stand-in for AndroidX RecyclerView: creates and binds one holder per adapter item (no recycling) at layout
// time, lays them out as a vertical grid, and rebinds after any adapter change. Its Adapter, ViewHolder and
// ViewGroup.LayoutParams keep only the members the app uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    /**
     * Only a list here that nothing reads, unlike AndroidX, which routes touches to its item touch
     * listeners.
     */
    public final ArrayList<Object> mOnItemTouchListeners = new ArrayList<>();
    private final ArrayList<Object> scrollListeners = new ArrayList<>();
    private final ArrayList<Object> decorations = new ArrayList<>();
    public boolean hasFixedSize;
    private Adapter adapter;
    private GridLayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean dirty;
    private int[] childLeft = new int[0];
    private int[] childTop = new int[0];
    private final Runnable observer = () -> {
        dirty = true;
        requestLayout();
        invalidate();
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregister(observer);
        }
        for (ViewHolder holder : holders) {
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        removeAllViews();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observable.register(observer);
        }
        observer.run();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(GridLayoutManager manager) {
        layoutManager = manager;
        observer.run();
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean fixed) {
        hasFixedSize = fixed;
    }

    public void addOnScrollListener(Object scrollListener) {
        // Only stored here and never called, unlike AndroidX, which calls them as it scrolls.
        scrollListeners.add(scrollListener);
    }

    public void addItemDecoration(Object decoration, int index) {
        // A negative index appends, as in AndroidX, but the decorations here never change offsets
        // or drawing.
        decorations.add(index < 0 ? decorations.size() : index, decoration);
    }

    public void removeOnScrollListener(Object scrollListener) {
        scrollListeners.remove(scrollListener);
    }

    public void removeItemDecoration(Object decoration) {
        decorations.remove(decoration);
    }

    private void bindAll() {
        dirty = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.getItemViewType(pos);
            ViewHolder holder = pos < holders.size() ? holders.get(pos) : null;
            if (holder == null || holder.viewType != type) {
                if (holder != null) {
                    adapter.onViewRecycled(holder);
                    removeViewInLayout(holder.itemView);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                adapter.onBindViewHolder(holder, pos);
                if (pos < holders.size()) {
                    holders.set(pos, holder);
                } else {
                    holders.add(holder);
                }
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, pos, lp != null ? lp : generateDefaultLayoutParams(), true);
            } else {
                adapter.onBindViewHolder(holder, pos);
            }
        }
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            adapter.onViewRecycled(holder);
            removeViewInLayout(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty) {
            bindAll();
        }
        int width = MeasureSpec.getSize(widthSpec);
        // With no layout manager, items go in one column here, while AndroidX skips layout and
        // shows nothing.
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount;
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int cell = inner / spanCount;
        int n = getChildCount();
        childLeft = new int[n];
        childTop = new int[n];
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        int usedSpans = 0;
        for (int pos = 0; pos < n; pos++) {
            View child = getChildAt(pos);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int span = layoutManager == null ? 1 : layoutManager.spanSize(pos);
            if (usedSpans + span > spanCount) {
                rowTop += rowHeight;
                rowHeight = 0;
                usedSpans = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell * span, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.getMode(heightSpec));
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            childLeft[pos] = getPaddingLeft() + usedSpans * cell + lp.leftMargin;
            childTop[pos] = rowTop + lp.topMargin;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            usedSpans += span;
        }
        int contentHeight = rowTop + rowHeight + getPaddingBottom();
        // Measures the full content height within the spec and never scrolls, unlike AndroidX,
        // which scrolls its children.
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int pos = 0; pos < getChildCount() && pos < childLeft.length; pos++) {
            View child = getChildAt(pos);
            if (child.getVisibility() != GONE) {
                child.layout(childLeft[pos], childTop[pos],
                        childLeft[pos] + child.getMeasuredWidth(), childTop[pos] + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Gives plain MarginLayoutParams, unlike AndroidX, where the layout manager supplies
        // RecyclerView.LayoutParams.
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable();
        private boolean hasStableIds;

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            // Rebinds every item, like notifyDataSetChanged, unlike AndroidX, which rebinds only
            // that position.
            observable.notifyChanged();
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public void onViewRecycled(ViewHolder holder) {
        }

        public void setHasStableIds(boolean hasStableIds) {
            // No check here; AndroidX throws IllegalStateException if observers are already
            // registered.
            this.hasStableIds = hasStableIds;
        }
    }

    // Runs every registered observer on any adapter change.
    public static class AdapterDataObservable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        public void unregister(Runnable observer) {
            observers.remove(observer);
        }

        public void notifyChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }

    // Holds the item view and the view type it was made for.
    public static class ViewHolder {
        public final View itemView;
        public int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
