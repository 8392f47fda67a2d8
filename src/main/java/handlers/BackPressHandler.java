/*
 * Handles the system back action for the screen given to it.
 */
package handlers;

import android.view.Gravity;
import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welmevo.tamilfmsongs.MainActivity;

/**
 * Back handling. Kind 1 closes the add-radio screen; kind 2, on the main screen, closes an open
 * drawer, else asks whether to exit.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressHandler(Activity activity, int kind) {
        // Passing true enables the callback from creation, so it intercepts back at once.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Every kind other than 2 simply finishes the screen.
        if (kind != 2) {
            activity.finish();
            return;
        }
        MainActivity main = (MainActivity) activity;
        View drawer = main.drawerLayout.findDrawerWithGravity(Gravity.START);
        // With no start drawer, or with it closed, back goes to the exit confirmation.
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            main.drawerLayout.closeDrawers();
        } else {
            main.showConfirmDialog();
        }
    }
}
