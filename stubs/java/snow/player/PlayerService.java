// Stand-in for snow.player's PlayerService: plays a playlist through the subclass's MusicPlayer, tells
// its bound PlayerClients of state and item changes, and posts the media notification.
package snow.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import snow.player.audio.MusicItem;
import snow.player.audio.MusicPlayer;
import snow.player.effect.AudioEffectManager;
import snow.player.playlist.Playlist;

public abstract class PlayerService extends Service implements Player {
    private static final String CHANNEL = "player";
    private static final int NOTIFICATION_ID = 1;

    public interface CustomAction {
        void doAction(Player player, Bundle extras);
    }

    public abstract static class NotificationView {
        PlayerService service;

        public void onInit(Context context) {
        }

        public abstract void onBuildNotification(NotificationCompat.Builder builder);

        MediaStyle createMediaStyle() {
            return null;
        }

        public Context getContext() {
            return service;
        }

        public boolean isPlayingState() {
            return service.state == 3;
        }

        public PendingIntent doPlayPause() {
            return service.actionIntent("snow.player.PLAY_PAUSE");
        }

        public PendingIntent doSkipToNext() {
            return service.actionIntent("snow.player.SKIP_TO_NEXT");
        }

        public PendingIntent doSkipToPrevious() {
            return service.actionIntent("snow.player.SKIP_TO_PREVIOUS");
        }

        public PendingIntent buildCustomAction(String action, CustomAction customAction) {
            service.customActions.put(action, customAction);
            return service.actionIntent(action);
        }

        // The session's own custom action: runs when an intent with this action reaches the service.
        public void registerMediaCustomAction(String action, String name, int icon, CustomAction customAction) {
            service.customActions.put(action, customAction);
        }

        public void shutdown() {
            service.shutdown();
        }
    }

    public abstract static class MediaNotificationView extends NotificationView {
        public void onBuildMediaStyle(MediaStyle mediaStyle) {
        }

        @Override
        MediaStyle createMediaStyle() {
            MediaStyle style = new MediaStyle();
            onBuildMediaStyle(style);
            return style;
        }
    }

    final class LocalBinder extends Binder {
        PlayerService service() {
            return PlayerService.this;
        }
    }

    final List<PlayerClient> clients = new ArrayList<>();
    final Map<String, CustomAction> customActions = new HashMap<>();
    private MusicPlayer player;
    private final MusicPlayer.OnStateChangeListener stateListener = (p, s) -> {
        if (p == player) {
            setState(s);
        }
    };
    List<MusicItem> playlist = new ArrayList<>();
    int position;
    int state;
    AudioEffectManager audioEffectManager;
    private NotificationView notificationView;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    public abstract MusicPlayer onCreateMusicPlayer(Context context, MusicItem item, Uri uri) throws Exception;

    public abstract AudioManager.OnAudioFocusChangeListener onCreateAudioFocusChangeListener();

    public abstract NotificationView onCreateNotificationView();

    public abstract AudioEffectManager onCreateAudioEffectManager();

    @Override
    public void onCreate() {
        super.onCreate();
        audioEffectManager = onCreateAudioEffectManager();
        focusListener = onCreateAudioFocusChangeListener();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, "Player", NotificationManager.IMPORTANCE_LOW));
        notificationView = onCreateNotificationView();
        notificationView.service = this;
        notificationView.onInit(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("snow.player.PLAY_PAUSE".equals(action)) {
            if (state == 3 || state == 6) {
                pause();
            } else {
                play();
            }
        } else if ("snow.player.SKIP_TO_NEXT".equals(action)) {
            skipToNext();
        } else if ("snow.player.SKIP_TO_PREVIOUS".equals(action)) {
            skipToPrevious();
        } else if (customActions.containsKey(action)) {
            customActions.get(action).doAction(this, intent.getExtras());
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    PendingIntent actionIntent(String action) {
        Intent intent = new Intent(this, getClass()).setAction(action);
        return PendingIntent.getService(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    MusicItem playingItem() {
        return playlist.isEmpty() ? null : playlist.get(position);
    }

    void setPlaylist(Playlist list, int position, boolean playOnPrepared) {
        release();
        playlist = list.getAllMusicItem();
        this.position = playlist.isEmpty() ? 0 : Math.max(0, Math.min(position, playlist.size() - 1));
        itemChanged();
        if (playOnPrepared) {
            play();
        } else if (state == 3 || state == 6) {
            setState(1);
        }
    }

    @Override
    public void play() {
        if (playingItem() == null || (player != null && (state == 3 || state == 6))) {
            return;
        }
        release();
        MusicItem item = playingItem();
        try {
            player = onCreateMusicPlayer(this, item, Uri.parse(item.getUri()));
        } catch (Exception e) {
            setState(7);
            return;
        }
        getSystemService(AudioManager.class).requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        player.prepare(stateListener);
    }

    @Override
    public void pause() {
        if (player != null) {
            // The player is dropped here, so a later play() opens the item again from its start;
            // the library's service keeps a paused player and resumes it.
            player.pause();
            player = null;
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
            player = null;
        } else if (state == 2) {
            setState(1);
        }
    }

    @Override
    public void skipToNext() {
        skip(1);
    }

    @Override
    public void skipToPrevious() {
        skip(-1);
    }

    private void skip(int step) {
        if (playlist.isEmpty()) {
            return;
        }
        release();
        position = (position + step + playlist.size()) % playlist.size();
        itemChanged();
        play();
    }

    // Stops the current player without reporting a state (a new item or the end of the service follows).
    private void release() {
        MusicPlayer old = player;
        player = null;
        if (old != null) {
            old.stop();
        }
    }

    void shutdown() {
        stop();
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        stopSelf();
    }

    private void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        if (newState != 3 && newState != 6) {
            getSystemService(AudioManager.class).abandonAudioFocus(focusListener);
        }
        for (PlayerClient client : new ArrayList<>(clients)) {
            client.stateChanged(newState);
        }
        updateNotification();
    }

    private void itemChanged() {
        for (PlayerClient client : new ArrayList<>(clients)) {
            client.itemChanged(playingItem(), position);
        }
        updateNotification();
    }

    private void updateNotification() {
        MusicItem item = playingItem();
        if (item == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL);
        MediaStyle style = notificationView.createMediaStyle();
        notificationView.onBuildNotification(builder);
        Notification notification = builder.build(item.getTitle(), style);
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
    }
}
