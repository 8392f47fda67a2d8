// Stand-in for androidx.media's NotificationCompat.MediaStyle: E holds the actions shown in the compact view.
package q0;

public class b_2 {
    public int[] E;
}
