// Stand-in for ExoPlayer's ProgressiveMediaSource.Factory: opens streams through the data-source factory.
package M0;

import android.net.Uri;

import com.google.android.gms.internal.ads.Ck;

import java.io.IOException;
import java.net.HttpURLConnection;

import U0.m_2;

public class o_2 implements A_2 {
    public final Ck dataSourceFactory;
    /**
     * Kept but never used in this stub, unlike ExoPlayer, which parses streams with it.
     */
    public final m_2 extractorsFactory;

    public o_2(Ck dataSourceFactory, m_2 extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public HttpURLConnection open(Uri uri) throws IOException {
        return dataSourceFactory.open(uri);
    }
}
