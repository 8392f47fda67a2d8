/*
 * Runnable that only calls startScrolling on the held player activity's message text; kind does
 * not change what it does.
 */
package tasks;

import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;

/**
 * Kind 7: starts the running message once the player screen has laid it out.
 */
public final class DelayedAction implements Runnable {
    public final FmRadioPlayer_Activity activity;
    public final int kind;

    public DelayedAction(FmRadioPlayer_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.messageText.startScrolling();
    }
}
