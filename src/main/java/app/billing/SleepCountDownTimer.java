package app.billing;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioButton;

import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

/**
 * The running sleep timer: when it ends it stops the player and puts the sheet back as it was.
 */
public final class SleepCountDownTimer extends CountDownTimer {
    public final MainActivity activity;

    /**
     * Ticks once a second for the given number of milliseconds.
     */
    public SleepCountDownTimer(MainActivity activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is written to "FmRadio2" on each tick. It is stored as an int of
        // milliseconds.
        activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit()
                .putInt("sleeptimer_currenttime", (int) millisUntilFinished).apply();
    }

    @Override
    public void onFinish() {
        // The player client is static and may not exist yet, so it is stopped only when present.
        if (MainActivity.playerClient != null) {
            MainActivity.playerClient.stop();
        }
        // This resets all three timer entries: no time left, not running, and -1 for no checked
        // radio button.
        activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit()
                .putInt("sleeptimer_currenttime", 0)
                .putBoolean("sleeptimer_isrunning", false)
                .putInt("sleeptimer_radiobuttonID", -1).apply();
        activity.sleepTimerDisplaySecondary.setVisibility(View.GONE);
        activity.sleepTimerDisplay.setVisibility(View.VISIBLE);
        activity.timerOptions.clearCheck();
        // Every child of timerOptions is cast to RadioButton, so the group must hold only radio
        // buttons.
        for (int i = 0; i < activity.timerOptions.getChildCount(); i++) {
            ((RadioButton) activity.timerOptions.getChildAt(i)).setEnabled(true);
        }
        activity.sleepTimerStartButton.setText(activity.getResources().getString(R.string.ok_button));
        activity.sleepTimerStartButton.setTextColor(activity.getResources().getColor(R.color.limegreen));
    }
}
