// Stand-in for Glide: loads an image URI's bytes on worker threads (HTTP through
// HttpURLConnection, other schemes through the ContentResolver), decodes them with BitmapFactory and sets the bitmap
// on the main thread, unless the view has been given another image since. Decoded bitmaps are kept in a memory cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static Glide instance;
    private final ExecutorService workers = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ImageView, String> pending = new WeakHashMap<>();
    /**
     * Fixed at 16 MiB of bitmap bytes, unlike Glide, which sizes its memory cache from the
     * device's memory and screen.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 << 20) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** A request manager for the context. */
    public static synchronized RequestManager with(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return new RequestManager(instance, context);
    }

    void load(final Context context, final String model, final ImageView view) {
        Bitmap cached = model == null ? null : cache.get(model);
        if (cached != null) {
            pending.remove(view);
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(null);
        if (model == null || model.isEmpty()) {
            pending.remove(view);
            return;
        }
        pending.put(view, model);
        workers.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = open(context, model)) {
                // Decodes at full size, where Glide by default downsamples to the target view's
                // size.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                // A failed load leaves the view empty, as Glide does without an error drawable.
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    cache.put(model, result);
                }
                if (model.equals(pending.get(view))) {
                    pending.remove(view);
                    if (result != null) {
                        view.setImageBitmap(result);
                    }
                }
            });
        });
    }

    private static InputStream open(Context context, String model) throws IOException {
        Uri uri = Uri.parse(model);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + model);
            }
            return connection.getInputStream();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream for " + model);
        }
        return in;
    }
}
