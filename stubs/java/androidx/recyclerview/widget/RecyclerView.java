// Stand-in for AndroidX RecyclerView: creates and binds one holder per adapter item (no recycling) at layout
// time, lays them out as a vertical grid, and rebinds after any adapter change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import L1.C_2;
import L1.c0_2;

public class RecyclerView extends ViewGroup {
    public final ArrayList<Object> S = new ArrayList<>();
    private final ArrayList<Object> scrollListeners = new ArrayList<>();
    private final ArrayList<Object> decorations = new ArrayList<>();
    public boolean hasFixedSize;
    private C_2 adapter;
    private GridLayoutManager layoutManager;
    private final ArrayList<c0_2> holders = new ArrayList<>();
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

    public void setAdapter(C_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregister(observer);
        }
        for (c0_2 holder : holders) {
            if (adapter != null) {
                adapter.v(holder);
            }
        }
        holders.clear();
        removeAllViews();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.register(observer);
        }
        observer.run();
    }

    public C_2 getAdapter() {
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

    public void j(Object scrollListener) {
        scrollListeners.add(scrollListener);
    }

    public void i(Object decoration, int index) {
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
        int count = adapter == null ? 0 : adapter.j();
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.l(pos);
            c0_2 holder = pos < holders.size() ? holders.get(pos) : null;
            if (holder == null || holder.viewType != type) {
                if (holder != null) {
                    adapter.v(holder);
                    removeViewInLayout(holder.C);
                }
                holder = adapter.r(this, type);
                holder.viewType = type;
                adapter.p(holder, pos);
                if (pos < holders.size()) {
                    holders.set(pos, holder);
                } else {
                    holders.add(holder);
                }
                ViewGroup.LayoutParams lp = holder.C.getLayoutParams();
                addViewInLayout(holder.C, pos, lp != null ? lp : generateDefaultLayoutParams(), true);
            } else {
                adapter.p(holder, pos);
            }
        }
        while (holders.size() > count) {
            c0_2 holder = holders.remove(holders.size() - 1);
            adapter.v(holder);
            removeViewInLayout(holder.C);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty) {
            bindAll();
        }
        int width = MeasureSpec.getSize(widthSpec);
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
            } else if (lp.height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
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
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
