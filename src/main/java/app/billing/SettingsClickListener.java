/*
 * Routes taps on the settings screen to one of four actions chosen by the action code given at
 * construction: 0 clears the app's cache directory, 1 asks to exempt the app from battery
 * optimization, 2 opens the AddYourRadio screen, and any other value opens a chooser for an email
 * to a fixed address with the app name as subject. The code is fixed per instance, so one instance
 * always performs the same action.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.welmevo.tamilfmsongs.AddYourRadio;
import com.welmevo.tamilfmsongs.R;
import com.welmevo.tamilfmsongs.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                try {
                    int DEFAULT_INDEX = SettingsActivity.DEFAULT_INDEX;
                    // Cache deletion errors are logged and swallowed, so the click always returns
                    // normally. A full clear is confirmed once.
                    try {
                        // The toast depends on deleteRecursively's result; when it returns false
                        // nothing is shown.
                        if (SettingsActivity.deleteRecursively(this.activity, this.activity.getCacheDir())) {
                            Toast.makeText(this.activity, "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG", "trimCache: " + e.toString());
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Log.e(this.activity.log, "onClick: " + e2);
                    return;
                }
            case 1:

                // isIgnoringBatteryOptimizations exists only from API 23, so older devices just
                // get a toast.
                if (Build.VERSION.SDK_INT >= 23) {
                    String packageName = this.activity.getPackageName();
                    PowerManager powerManager = (PowerManager) this.activity.getSystemService(Context.POWER_SERVICE);
                    boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);
                    Intent intent = new Intent();
                    // An app that is already exempt gets a toast; otherwise the system request
                    // screen opens for a URI made of "package:" followed by getPackageName().
                    if (!isIgnoringBatteryOptimizations) {
                        intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        StringBuilder sb = new StringBuilder();
                        sb.append("package:");
                        sb.append(packageName);
                        intent.setData(Uri.parse(sb.toString()));
                        this.activity.startActivity(intent);
                        return;
                    }
                    Toast.makeText(this.activity, "This App Already Battery unrestricted", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.activity, "Your Mobile Not Support", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Starts AddYourRadio on top of settings; no extras are passed to it.
                Intent intent2 = new Intent(this.activity, AddYourRadio.class);
                this.activity.startActivity(intent2);
                return;
            default:
                // Every code other than 0, 1 and 2 lands here; setPackage limits the email intent
                // to one mail app package before the chooser is built.
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                intent3.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.app_name));
                intent3.putExtra("android.intent.extra.TEXT", "type your message");
                intent3.setType("text/html");
                intent3.setPackage("com.google.android.gm");
                // An ActivityNotFoundException from starting the chooser is caught and shown as a
                // short toast.
                try {
                    this.activity.startActivity(Intent.createChooser(intent3, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(this.activity, "There.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
