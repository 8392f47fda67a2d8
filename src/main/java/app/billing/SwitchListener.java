/*
 * Saves a switch setting in the FmRadio2 preferences and relaunches the app so the setting takes
 * effect. The mode decides both the key and the activity type. Mode 0 writes landscapswitch
 * through a MainActivity; any other mode writes favouriteswitch through a SettingsActivity. target
 * must therefore be of the matching class, or the cast fails.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;
import com.welmevo.tamilfmsongs.SettingsActivity;
import base.ActivityRef;

/**
 * Unified switch listener with execution strategies based on mode.
 *
 * Mode 0: landscape switch in MainActivity
 * Other modes: favourites switch in SettingsActivity
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final int mode;
    private final ActivityRef target;

    public SwitchListener(ActivityRef target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                // Save the landscape setting
                MainActivity mainActivity = (MainActivity) target;
                SharedPreferences.Editor editor1 = mainActivity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                editor1.putBoolean("landscapswitch", isChecked);
                // apply() updates the in-memory preferences at once, so the relaunched screen
                // reads the new value even if the disk write is still pending.
                editor1.apply();

                // Restart the app to apply changes
                mainActivity.isRecreating = true;
                Intent const_intent1 = mainActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
                // The package's launch intent with CLEAR_TOP brings the launcher activity forward
                // and closes any activities above it in the task.
                const_intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(const_intent1);
                break;

            default:
                // Toggle favorites display
                SettingsActivity activity = (SettingsActivity) target;
                SharedPreferences.Editor editor = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                editor.putBoolean("favouriteswitch", isChecked);
                editor.apply();

                // Show confirmation toast when enabling favorites
                if (isChecked) {
                    // Only switching favourites on shows a toast; switching them off restarts
                    // without one.
                    Toast.makeText(activity, activity.getResources().getString(R.string.ui_favorites_show), Toast.LENGTH_SHORT).show();
                }

                // Restart the app to apply changes
                Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
        }
    }
}
