/*
 * Single-line text view that scrolls its text horizontally as a marquee driven by a linear
 * Scroller and stays invisible until the first pass starts. startScrolling sets up one pass from
 * beyond the right edge to beyond the left, and computeScroll, run while drawing, starts a new
 * pass whenever one finishes, so the text loops once started.
 */
package com.welmevo.tamilfmsongs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
    public Scroller scroller;

    // duration in milliseconds ex: 5sec = 5000
    public int rndDuration = 20 * 1000;

    //start position (px)
    public int startX = 0;

    public boolean idle = true;

    public ScrollTextView(Context context, AttributeSet attrs) {

        super(context, attrs, android.R.attr.textViewStyle);

        this.setSingleLine();
        this.setEllipsize(null);
        this.setVisibility(INVISIBLE);

        this.setSingleLine();
        this.setEllipsize(null);
        this.setVisibility(INVISIBLE);

    }

    // Scrolls the text once from beyond the right edge until it has left the view.
    public final void startScrolling() {

        // A negative scroll x shifts the content right, so starting at minus the width places the
        // text just past the right edge.
        startX = this.getWidth() * (-1);
        this.idle = true;
        this.setHorizontallyScrolling(true);
        scroller = new Scroller(this.getContext(), new LinearInterpolator());
        this.setScroller(scroller);
        Paint tp = this.getPaint();
        Rect rect = new Rect();
        String strTxt = this.getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        int scrollingLen = rect.width() + getWidth();
        // Equals scrollingLen because startX is minus the width: width 400 and text 600 give 1000
        // px, ending at scroll x 600 where the text is gone.
        int distance = scrollingLen - (this.getWidth() + startX);
        // Since distance equals scrollingLen, each pass lasts exactly rndDuration, 20000 ms by
        // default.
        int duration = (new Double(rndDuration * distance * 1.00000
                / scrollingLen)).intValue();
        this.setVisibility(VISIBLE);
        scroller.startScroll(startX, 0, distance, 0, duration);
        invalidate();
        this.idle = false;
    }

    @Override
    public final void computeScroll() {

        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // start the next pass once the current one has ended
        if (scroller.isFinished() && (!idle)) {
            startScrolling();
        }

    }

    public int getRndDuration() {

        return rndDuration;

    }

    public void setRndDuration(int duration) {

        this.rndDuration = duration;

    }

}
