// Stand-in for AndroidX Fragment, under the R8 names the app overrides and calls (r = onCreate, t = onCreateView,
// A = onResume, v = onPause, z = onOptionsItemSelected, L = setHasOptionsMenu, d = getActivity, G = requireActivity,
// i = getResources, H_3 = arguments, f0 = "super was called" flag).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle H_3;
    public boolean f0;
    FragmentActivity host;
    View view;
    boolean hasMenu;
    boolean primary;

    public void setArguments(Bundle args) {
        H_3 = args;
    }

    public void onAttach(Context context) {
    }

    public void r(Bundle savedInstanceState) {
    }

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A() {
        f0 = true;
    }

    public void v() {
        f0 = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean z(MenuItem item) {
        return false;
    }

    public final FragmentActivity d() {
        return host;
    }

    public final FragmentActivity G() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources i() {
        return G().getResources();
    }

    public final void L(boolean hasOptionsMenu) {
        if (hasMenu != hasOptionsMenu) {
            hasMenu = hasOptionsMenu;
            if (host != null && primary) {
                host.invalidateOptionsMenu();
            }
        }
    }
}
