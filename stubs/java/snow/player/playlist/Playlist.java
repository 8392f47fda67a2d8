// Stand-in for snow.player's Playlist.
package snow.player.playlist;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;

public class Playlist {
    private final List<MusicItem> items;

    Playlist(List<MusicItem> items) {
        this.items = items;
    }

    public List<MusicItem> getAllMusicItem() {
        return new ArrayList<>(items);
    }

    public static class Builder {
        private final List<MusicItem> items = new ArrayList<>();

        public Builder removeAll(List<MusicItem> remove) {
            items.removeAll(remove);
            return this;
        }

        public Builder appendAll(List<MusicItem> append) {
            items.addAll(append);
            return this;
        }

        public Playlist build() {
            return new Playlist(new ArrayList<>(items));
        }
    }
}
