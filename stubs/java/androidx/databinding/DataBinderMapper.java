// Stand-in for AndroidX DataBinderMapper: maps layouts to generated bindings.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract List collectDependencies();

    public abstract String convertBrIdToString(int brId);

    public abstract int getLayoutId(String tag);
}
