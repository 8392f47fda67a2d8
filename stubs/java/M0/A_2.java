// Stand-in for ExoPlayer's MediaSource.Factory: opens the stream behind a URI.
package M0;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface A_2 {
    HttpURLConnection open(Uri uri) throws IOException;
}
