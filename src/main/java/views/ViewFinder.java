/*
 * Searches each direct child's subtree in child order with findViewById and returns the first hit;
 * a root that is not a ViewGroup, or an id found nowhere, gives null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks an id up below a binding's root, leaving the root itself out.
 */
public final class ViewFinder {

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
