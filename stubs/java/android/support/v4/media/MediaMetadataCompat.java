// Stand-in for MediaMetadataCompat: the playing item's metadata as a Bundle.
package android.support.v4.media;

import android.os.Bundle;

public class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }
}
