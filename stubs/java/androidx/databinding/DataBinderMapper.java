// Stand-in for AndroidX DataBinderMapper: maps layouts to generated bindings; a module without bound
// layouts keeps these answers (no binding, no dependencies, no names, no layout ids).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * AndroidX declares these methods abstract; here each has a body that returns null, an empty
     * list or zero.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public List collectDependencies() {
        return new ArrayList();
    }

    public String convertBrIdToString(int brId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }
}
