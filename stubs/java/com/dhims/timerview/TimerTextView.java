// Stand-in for TimerTextView: counts down to an end time, showing the time left as HH:MM:SS once a second.
package com.dhims.timerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class TimerTextView extends TextView {
    private long endTime;
    private final Runnable tick = this::tick;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        removeCallbacks(tick);
        tick();
    }

    private void tick() {
        long left = Math.max(0, endTime - System.currentTimeMillis());
        long seconds = (left + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left > 0) {
            postDelayed(tick, (left - 1) % 1000 + 1);
        }
    }
}
