// Stand-in for AndroidX Fragment: the lifecycle hooks the app overrides and the calls it makes (mArguments holds the
// arguments, mCalled is the "super was called" flag).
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
    public Bundle mArguments;
    public boolean mCalled;
    FragmentActivity host;
    View view;
    boolean hasMenu;
    boolean primary;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /**
     * Leaves mCalled unset, unlike AndroidX, whose onAttach and onCreate set it.
     */
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Takes no saved-state Bundle, unlike the three-argument AndroidX onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final void setHasOptionsMenu(boolean hasOptionsMenu) {
        if (hasMenu != hasOptionsMenu) {
            hasMenu = hasOptionsMenu;
            if (host != null && primary) {
                host.invalidateOptionsMenu();
            }
        }
    }
}
