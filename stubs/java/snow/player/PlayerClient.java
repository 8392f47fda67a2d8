// Stand-in for snow.player's PlayerClient: binds the player service in-process, forwards commands to it
// and passes its state and item changes to the media controller and the item listeners on the main looper.
package snow.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public class PlayerClient implements Player {
    public interface OnConnectCallback {
        void onConnected(boolean success);
    }

    private final Context context;
    private final Class<? extends PlayerService> serviceClass;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> itemListeners = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private PlayerService service;
    private MediaControllerCompat controller;
    private ServiceConnection connection;

    private PlayerClient(Context context, Class<? extends PlayerService> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public static PlayerClient newInstance(Context context, Class<? extends PlayerService> serviceClass) {
        return new PlayerClient(context, serviceClass);
    }

    public void connect(OnConnectCallback callback) {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (!(binder instanceof PlayerService.LocalBinder)) {
                    callback.onConnected(false);
                    return;
                }
                service = ((PlayerService.LocalBinder) binder).service();
                service.clients.add(PlayerClient.this);
                controller = new MediaControllerCompat();
                for (Runnable r : pending) {
                    r.run();
                }
                pending.clear();
                callback.onConnected(true);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                controller = null;
            }
        };
        if (!context.bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            callback.onConnected(false);
        }
    }

    public void disconnect() {
        if (connection != null) {
            if (service != null) {
                service.clients.remove(this);
            }
            context.unbindService(connection);
            connection = null;
            service = null;
            controller = null;
        }
    }

    // The listener is dropped once its activity is destroyed.
    public void addOnPlayingMusicItemChangeListener(Activity owner, Player.OnPlayingMusicItemChangeListener listener) {
        itemListeners.add(new Object[]{owner, listener});
    }

    public MediaControllerCompat getMediaController() {
        return controller;
    }

    public MusicItem getPlayingMusicItem() {
        return service == null ? null : service.playingItem();
    }

    public boolean isPlaying() {
        return service != null && service.state == 3;
    }

    public boolean isAudioEffectEnabled() {
        return service != null && service.audioEffectManager != null && service.audioEffectManager.isEnabled();
    }

    public void setAudioEffectEnabled(boolean enabled) {
        run(() -> service.audioEffectManager.setEnabled(enabled));
    }

    public void setPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        run(() -> service.setPlaylist(playlist, position, playOnPrepared));
    }

    @Override
    public void play() {
        run(() -> service.play());
    }

    @Override
    public void pause() {
        run(() -> service.pause());
    }

    @Override
    public void stop() {
        run(() -> service.stop());
    }

    @Override
    public void skipToNext() {
        run(() -> service.skipToNext());
    }

    @Override
    public void skipToPrevious() {
        run(() -> service.skipToPrevious());
    }

    // Stops playback, removes the notification and ends the service, then unbinds.
    public void shutdown() {
        if (service != null) {
            service.shutdown();
        }
        disconnect();
    }

    // Commands given before the service is bound run once it is.
    private void run(Runnable command) {
        if (service != null) {
            command.run();
        } else {
            pending.add(command);
        }
    }

    void stateChanged(int state) {
        if (controller != null) {
            controller.dispatch(new PlaybackStateCompat(state));
        }
    }

    void itemChanged(MusicItem item, int position) {
        // The play progress passed to listeners is always 0 in this stub, while snow.player passes
        // the item's current progress.
        main.post(() -> {
            for (Object[] entry : new ArrayList<>(itemListeners)) {
                if (((Activity) entry[0]).isDestroyed()) {
                    itemListeners.remove(entry);
                } else {
                    ((Player.OnPlayingMusicItemChangeListener) entry[1]).onPlayingMusicItemChanged(item, position, 0);
                }
            }
        });
    }
}
