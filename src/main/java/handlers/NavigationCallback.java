/*
 * Handles a drawer item tap by sending it to the matching main-screen action.
 */
package handlers;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;
import com.welmevo.tamilfmsongs.SettingsActivity;

/**
 * Drawer items: the sleep timer sheet, the language dialog, the settings screen and the premium
 * dialog. The drawer closes after each.
 */
public final class NavigationCallback implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_sleeptimer) {
            activity.bottomSheetDialog.show();
        } else if (id == R.id.nav_language) {
            activity.showLanguageDialog();
        } else if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (id == R.id.txt_Command_Center) {
            activity.showSubscriptionDialog();
        } else {
            // Unknown items return false without closing the drawer, so the item is not shown as
            // selected.
            return false;
        }
        // Known items close the drawer, then return true so the item shows as selected.
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
