/*
 * Logs every state change of the mini player panel. Slide offsets are ignored.
 */
package handlers;

import android.util.Log;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

// Follows the mini player panel; the panel itself does the sliding.
public final class PanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        Log.d("MainActivity", "panel " + previousState + " -> " + newState);
    }
}
