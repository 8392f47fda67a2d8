// Stand-in for snow.player's ExoMusicPlayer: opens the item's stream through the media-source factory
// on a worker thread and reads it in the background. Sound output is a device and is not rebuilt, so
// the bytes are read and dropped.
package snow.player.exo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;

import M0.A_2;
import snow.player.audio.MusicPlayer;

public class ExoMusicPlayer implements MusicPlayer {
    private final A_2 factory;
    private final Uri uri;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStateChangeListener listener;
    private volatile boolean ended;
    private volatile HttpURLConnection connection;

    public ExoMusicPlayer(Context context, A_2 factory, Uri uri) {
        this.factory = factory;
        this.uri = uri;
    }

    @Override
    public void prepare(OnStateChangeListener listener) {
        this.listener = listener;
        listener.onStateChanged(this, 6);
        new Thread(this::load, "ExoMusicPlayer").start();
    }

    private void load() {
        try {
            connection = factory.open(uri);
            if (ended) {
                connection.disconnect();
                return;
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            byte[] buffer = new byte[8192];
            InputStream in = connection.getInputStream();
            if (in.read(buffer) < 0) {
                throw new java.io.IOException("empty stream");
            }
            report(3);
            while (!ended && in.read(buffer) >= 0) {
                // discarded: no sound output
            }
            report(1);
        } catch (Exception e) {
            report(7);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(int state) {
        main.post(() -> {
            if (!ended) {
                if (state != 3) {
                    ended = true;
                }
                listener.onStateChanged(this, state);
            }
        });
    }

    private void end(int state) {
        if (!ended) {
            ended = true;
            HttpURLConnection c = connection;
            if (c != null) {
                new Thread(c::disconnect).start();
            }
        }
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }

    @Override
    public void pause() {
        // Pausing here closes the stream for good, so a later play opens the item again from the
        // start, while ExoPlayer's pause keeps the position and can resume.
        end(2);
    }

    @Override
    public void stop() {
        end(1);
    }
}
