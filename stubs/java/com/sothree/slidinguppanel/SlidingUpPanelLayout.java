// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: the first child is the main content above the collapsed
// panel, the second child is the panel, showing panelHeight pixels when collapsed and its full height when
// expanded. A tap on the panel's free area toggles it; a tap on the content above an expanded panel goes to the
// fade click listener.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;


/**
 * Only taps move the panel. It cannot be dragged, jumps straight between states and reports a
 * single onPanelSlide of 0 or 1, where the library animates and reports offsets as it slides.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final ArrayList<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    /**
     * This starts at 0 and no XML attribute is read; the library reads umanoPanelHeight, which
     * defaults to 68dp.
     */
    private int panelHeight;
    private View.OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public void setPanelState(PanelState newState) {
        if (newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        requestLayout();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 0) {
            getChildAt(0).measure(exactWidth,
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        }
        if (getChildCount() > 1) {
            int lpHeight = getChildAt(1).getLayoutParams().height;
            int panelSpec = lpHeight == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : lpHeight == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
            getChildAt(1).measure(exactWidth, panelSpec);
        }
    }

    private int panelTop() {
        View panel = getChildAt(1);
        return getHeight() - (state == PanelState.EXPANDED ? panel.getMeasuredHeight() : panelHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return getChildCount() > 1 && state == PanelState.EXPANDED && event.getY() < panelTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2 || (state == PanelState.COLLAPSED && event.getY() < panelTop())) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (event.getY() >= panelTop()) {
                setPanelState(state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
            } else if (fadeOnClickListener != null) {
                fadeOnClickListener.onClick(this);
            }
        }
        return true;
    }

    /**
     * The library's ANCHORED, HIDDEN and DRAGGING states are missing here.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED
    }
}
