// Stand-in for AndroidX AppCompatActivity: the support action bar is the platform action bar of a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Unlike AppCompat, each call returns a new wrapper.
        return bar == null ? null : new ActionBar(bar);
    }
}
