// Stand-in for snow.player's MusicItem: one station or song (Parcelable so it can travel in Bundles).
package snow.player.audio;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicItem implements Parcelable {
    private String musicId = "", title = "", artist = "", album = "", uri = "", iconUri = "";
    private int duration;
    private boolean forbidSeek;

    public String getMusicId() { return musicId; }
    public String getTitle() { return title; }
    public String getArtist() { return artist; }
    public String getAlbum() { return album; }
    public String getUri() { return uri; }
    public String getIconUri() { return iconUri; }
    public int getDuration() { return duration; }

    public void setMusicId(String v) { musicId = v; }
    public void setTitle(String v) { title = v; }
    public void setArtist(String v) { artist = v; }
    public void setAlbum(String v) { album = v; }
    public void setUri(String v) { uri = v; }
    public void setIconUri(String v) { iconUri = v; }
    public void setDuration(int v) { duration = v; }

    public static class Builder {
        private final MusicItem item = new MusicItem();

        public Builder setMusicId(String v) { item.musicId = v; return this; }
        public Builder setTitle(String v) { item.title = v; return this; }
        public Builder setArtist(String v) { item.artist = v; return this; }
        public Builder setAlbum(String v) { item.album = v; return this; }
        public Builder setUri(String v) { item.uri = v; return this; }
        public Builder setIconUri(String v) { item.iconUri = v; return this; }
        public Builder setDuration(int v) { item.duration = v; return this; }
        public Builder setForbidSeek(boolean v) { item.forbidSeek = v; return this; }

        public MusicItem build() {
            return item;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{musicId, title, artist, album, uri, iconUri});
        out.writeInt(duration);
        out.writeInt(forbidSeek ? 1 : 0);
    }

    public static final Creator<MusicItem> CREATOR = new Creator<MusicItem>() {
        @Override
        public MusicItem createFromParcel(Parcel in) {
            String[] s = in.createStringArray();
            MusicItem item = new Builder().setMusicId(s[0]).setTitle(s[1]).setArtist(s[2]).setAlbum(s[3])
                    .setUri(s[4]).setIconUri(s[5]).setDuration(in.readInt()).setForbidSeek(in.readInt() != 0).build();
            return item;
        }

        @Override
        public MusicItem[] newArray(int size) {
            return new MusicItem[size];
        }
    };
}
