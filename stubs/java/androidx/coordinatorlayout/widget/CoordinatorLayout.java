// Stand-in for AndroidX CoordinatorLayout: a FrameLayout that can colour the status bar of its activity.
package androidx.coordinatorlayout.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusBarBackgroundColor(int color) {
        // Only a direct Activity context takes effect here; AndroidX instead draws its own status
        // bar background drawable behind the bar.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().setStatusBarColor(color);
        }
    }
}
