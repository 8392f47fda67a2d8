// Stand-in for AndroidX FragmentActivity: keeps the fragments a pager adds, runs their lifecycle hooks, resumes
// the primary (current page) ones with the activity, and gives them the options menu.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

public class FragmentActivity extends ComponentActivity {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public View addFragment(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        fragment.host = this;
        fragment.onAttach(this);
        fragment.onCreate(null);
        // No saved state is passed, and onViewCreated, onStart and onStop are never called, unlike
        // AndroidX.
        fragment.view = fragment.onCreateView(getLayoutInflater(), container);
        return fragment.view;
    }

    public void removeFragment(Fragment fragment) {
        setPrimary(fragment, false);
        // Neither onDestroy nor onDetach runs and host stays set, unlike an AndroidX
        // FragmentManager removal.
        fragments.remove(fragment);
    }

    public void setPrimary(Fragment fragment, boolean primary) {
        if (fragment.primary == primary) {
            return;
        }
        fragment.primary = primary;
        if (resumed) {
            if (primary) {
                fragment.onResume();
            } else {
                fragment.onPause();
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.primary) {
                fragment.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.primary) {
                fragment.onPause();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.hasMenu && fragment.primary) {
                fragment.onCreateOptionsMenu(menu, getMenuInflater());
            }
        }
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            for (Fragment fragment : new ArrayList<>(fragments)) {
                if (fragment.hasMenu && fragment.primary && fragment.onOptionsItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }
}
