// Stand-in for MediaMetadataCompat (only passed to the controller callback's onMetadataChanged).
package android.support.v4.media;

public class MediaMetadataCompat {
}
