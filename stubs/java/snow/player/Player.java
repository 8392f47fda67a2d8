// Stand-in for snow.player's Player: the playback commands and the playing-item listener.
package snow.player;

import snow.player.audio.MusicItem;

public interface Player {
    interface OnPlayingMusicItemChangeListener {
        void onPlayingMusicItemChanged(MusicItem musicItem, int position, int playProgress);
    }

    void play();

    void pause();

    void stop();

    void skipToNext();

    void skipToPrevious();
}
