/*
 * Builds the player's media notification. onInit prepares a content intent that reopens
 * MainActivity and a close intent backed by StopCustomAction. onBuildNotification adds previous,
 * play or pause, next and close buttons in that order. Both intents are null until onInit runs.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welmevo.tamilfmsongs.MainActivity;

import snow.player.PlayerService;

public final class MediaNotification extends PlayerService.MediaNotificationView {
    public PendingIntent contentIntent;
    public PendingIntent closeIntent;

    public MediaNotification() {
    }

    @Override
    public final void onBuildMediaStyle(androidx.media.app.NotificationCompat.MediaStyle mediaStyle) {
        super.onBuildMediaStyle(mediaStyle);
        // The indexes follow the addAction order below, so the compact view shows play or pause
        // (1) and close (3), not previous or next.
        mediaStyle.mActionsToShowInCompact = new int[]{1, 3};
    }

    @Override
    public final void onBuildNotification(NotificationCompat.Builder builder) {
        builder.addAction(2131230960, "skip_to_previous", doSkipToPrevious());
        // Only the icon and label switch on the playing state; both branches send doPlayPause.
        if (isPlayingState()) {
            builder.addAction(2131230955, "pause", doPlayPause());
        } else {
            builder.addAction(2131230956, "play", doPlayPause());
        }
        builder.addAction(2131230959, "skip_to_next", doSkipToNext());
        builder.addAction(2131230914, "close", this.closeIntent);
        builder.mContentIntent = this.contentIntent;
    }

    @Override
    public final void onInit(Context context) {
        super.onInit(context);
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int i = Build.VERSION.SDK_INT;
        // API 31 and above require a mutability flag, so FLAG_IMMUTABLE is used there; older
        // versions use FLAG_UPDATE_CURRENT.
        this.contentIntent = PendingIntent.getActivity(getContext(), 0, intent, i >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent buildCustomAction = buildCustomAction("STOP", new StopCustomAction(this));
        this.closeIntent = buildCustomAction;
        if (i >= 33) {
            registerMediaCustomAction("close", "close", 2131230914, new CloseActivitiesAction(this));
        }
    }
}
