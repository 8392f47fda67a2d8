/*
 * Holds the settings screen's root coordinator layout together with an int kind given at
 * construction.
 */
package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// View binding of activity_settings.
public final class SettingsBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final int kind;

    public SettingsBinding(CoordinatorLayout coordinatorLayout, int kind) {
        this.coordinatorLayout = coordinatorLayout;
        this.kind = kind;
    }
}
