// Stand-in for NotificationCompat.Builder: collects actions (a) and the content intent (g), builds a platform Notification.
package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import q0.b_2;

public class r_2 {
    public PendingIntent g;
    private final Notification.Builder builder;

    public r_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public r_2 a(int icon, CharSequence title, PendingIntent intent) {
        builder.addAction(new Notification.Action.Builder(icon, title, intent).build());
        return this;
    }

    public Notification build(CharSequence title, b_2 mediaStyle) {
        builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title)
                .setContentIntent(g).setOngoing(true);
        if (mediaStyle != null) {
            Notification.MediaStyle style = new Notification.MediaStyle();
            if (mediaStyle.E != null) {
                style.setShowActionsInCompactView(mediaStyle.E);
            }
            builder.setStyle(style);
        }
        return builder.build();
    }
}
