/*
 * Runnable that reports a restore result on MainActivity. Action 0 shows a long "restored" toast
 * and recreates the activity; any other value shows a long "nothing found" toast. Both cases cast
 * actor.E to MainActivity.
 */
package app.billing;

import android.widget.Toast;

import com.google.android.gms.internal.ads.Go;
import com.welmevo.tamilfmsongs.MainActivity;

public final class SubscriptionRestoreTask implements Runnable {
    public final int action;
    public final Go actor;

    public SubscriptionRestoreTask(Go actor, int action) {
        this.action = action;
        this.actor = actor;
    }

    @Override 
    public final void run() {
        switch(this.action) {
            case 0:
                MainActivity main_MainActivity = (MainActivity) this.actor.E;
                Toast.makeText(main_MainActivity, "Your Subscription Restored", 1).show();
                // recreate() runs after show(), so the toast is queued before the activity is
                // rebuilt.
                main_MainActivity.recreate();
                break;
            default:
                Toast.makeText(((MainActivity) this.actor.E).getBaseContext(), "No subscription found. Nothing to Restored", 1).show();
                break;
        }
    }
}
