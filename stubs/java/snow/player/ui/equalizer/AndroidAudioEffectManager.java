// Stand-in for snow.player's AndroidAudioEffectManager. Sound output is not rebuilt, so there is no
// audio session to attach android.media.audiofx effects to: it keeps the effect's on/off setting.
package snow.player.ui.equalizer;

import snow.player.effect.AudioEffectManager;

public class AndroidAudioEffectManager implements AudioEffectManager {
    private boolean enabled;

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
