/*
 * Holds the root layout of the main screen.
 */
package binding;

import android.widget.RelativeLayout;

// View binding of activity_main.
public final class MainBinding {
    public final RelativeLayout root;

    public MainBinding(RelativeLayout root) {
        this.root = root;
    }
}
