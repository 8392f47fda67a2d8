// Stand-in for snow.player's AudioEffectManager: the player's audio effect switch.
package snow.player.effect;

public interface AudioEffectManager {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
