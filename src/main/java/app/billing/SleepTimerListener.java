/*
 * Maps the checked preset in activity.timerOptions to a duration that MainClickListener's sleep
 * timer button later uses. The mapping goes by the button's position in the group, which is stored
 * in timerSeconds. timerHours receives the duration in milliseconds, and sleepTimerDisplay shows
 * the same span as HH:mm:ss.
 */
package app.billing;

import android.view.View;
import android.widget.RadioGroup;

import com.welmevo.tamilfmsongs.MainActivity;

/**
 * Sleep timer preset button listener.
 * Sets countdown timer duration based on selected preset (10/20/30/40/50/60/90/120 min).
 * Updates display with formatted time (HH:mm:ss).
 */
public final class SleepTimerListener implements RadioGroup.OnCheckedChangeListener {

    private final MainActivity activity;

    public SleepTimerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedID) {
        View radioButton = activity.timerOptions.findViewById(checkedID);
        // An id that matches no child, such as the -1 a cleared group reports, finds no view and
        // gives index -1, which lands in the final branch. Reordering the buttons changes which
        // duration each one sets.
        int idx = activity.timerOptions.indexOfChild(radioButton);
        activity.timerSeconds = idx;
        if (idx == 0) {
            activity.sleepTimerDisplay.setText("00:10:00");
            // Each duration is minutes times 60000, for example 10 × 60000 = 600000.
            activity.timerHours = 600000; // 10 minutes
        } else if (idx == 1) {
            activity.sleepTimerDisplay.setText("00:20:00");
            activity.timerHours = 1200000; // 20 minutes
        } else if (idx == 2) {
            activity.sleepTimerDisplay.setText("00:30:00");
            activity.timerHours = 1800000; // 30 minutes
        } else if (idx == 3) {
            activity.sleepTimerDisplay.setText("00:40:00");
            activity.timerHours = 2400000; // 40 minutes
        } else if (idx == 4) {
            activity.sleepTimerDisplay.setText("00:50:00");
            activity.timerHours = 3000000; // 50 minutes
        } else if (idx == 5) {
            activity.sleepTimerDisplay.setText("01:00:00");
            activity.timerHours = 3600000; // 60 minutes
        } else if (idx == 6) {
            // 90 minutes shows as 01:30:00 and equals 90 × 60000 = 5400000 ms.
            activity.sleepTimerDisplay.setText("01:30:00");
            activity.timerHours = 5400000; // 90 minutes
        } else if (idx == 7) {
            activity.sleepTimerDisplay.setText("02:00:00");
            activity.timerHours = 7200000; // 120 minutes
        } else {
            activity.sleepTimerDisplay.setText("00:00:00");
            // A duration of 0 makes the start button refuse to start a countdown.
            activity.timerHours = 0;
        }
    }
}
