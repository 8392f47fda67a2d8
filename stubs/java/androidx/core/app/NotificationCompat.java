// Stand-in for AndroidX NotificationCompat: its Builder collects actions and the content intent and builds a
// platform Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public PendingIntent mContentIntent;
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(new Notification.Action.Builder(icon, title, intent).build());
            return this;
        }

        public Notification build(CharSequence title, androidx.media.app.NotificationCompat.MediaStyle mediaStyle) {
            // The small icon, the ongoing flag and the title passed here are fixed by this build,
            // unlike AndroidX, whose build() takes no arguments and uses what its setters were
            // given.
            builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title)
                    .setContentIntent(mContentIntent).setOngoing(true);
            if (mediaStyle != null) {
                Notification.MediaStyle style = new Notification.MediaStyle();
                if (mediaStyle.mActionsToShowInCompact != null) {
                    style.setShowActionsInCompactView(mediaStyle.mActionsToShowInCompact);
                }
                builder.setStyle(style);
            }
            return builder.build();
        }
    }
}
