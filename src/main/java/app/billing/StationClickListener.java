/*
 * Turns a tap on a station row into a playlist and a starting index for the shared player client.
 * The playlist is built from the row's adapter list, or from the religion group for other rows.
 */
package app.billing;

import android.view.View;

import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

/**
 * A tap on a station row plays that station, with the rest of its list as the playlist. Kind 9 is
 * a favourites row, 10 a category row and 11 a religion station row (whose playlist is its group).
 */
public final class StationClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public StationClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Playlist playlist;
        String musicId;
        // Any kind other than 9 or 10 takes the religion branch, so the holder must be a
        // StationViewHolder.
        switch (kind) {
            case 9:
                CategoryViewHolder favourite = (CategoryViewHolder) holder;
                playlist = new Playlist.Builder().appendAll(favourite.adapter.items).build();
                musicId = favourite.musicId;
                break;
            case 10:
                SongViewHolder song = (SongViewHolder) holder;
                playlist = new Playlist.Builder().appendAll(song.adapter.items).build();
                musicId = song.musicId;
                break;
            default:
                StationViewHolder station = (StationViewHolder) holder;
                playlist = SongAdapter.buildArtistPlaylist(station.adapter, station.tertiaryText);
                musicId = station.primaryText;
                break;
        }
        List<MusicItem> items = playlist.getAllMusicItem();
        int position = 0;
        // The last item whose id matches wins. If nothing matches, play starts at 0. For example,
        // ids [a, b, c] with musicId "c" give position 2.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMusicId().equals(musicId)) {
                position = i;
            }
        }
        MainActivity.playerClient.setPlaylist(playlist, position, true);
    }
}
