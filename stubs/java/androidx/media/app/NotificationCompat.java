// Stand-in for androidx.media's NotificationCompat: its MediaStyle holds the actions shown in the compact view.
package androidx.media.app;

public class NotificationCompat {
    public static class MediaStyle {
        public int[] mActionsToShowInCompact;
    }
}
