/*
 * Audio focus listener whose callback ignores every focus change it receives.
 */
package app.billing;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
    }
}
