// Stand-in for ActionBarDrawerToggle's toolbar delegate: puts the indicator on the toolbar's navigation button.
package compat;

import androidx.appcompat.app.ActionBarDrawerToggle;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public class ToggleDelegate {
    private final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always has its navigation button available. */
    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
