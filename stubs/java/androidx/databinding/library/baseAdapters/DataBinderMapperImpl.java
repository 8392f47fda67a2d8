// Stand-in for the databinding library's own mapper: it has no layouts and no dependencies.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List collectDependencies() {
        return new ArrayList();
    }

    @Override
    public String convertBrIdToString(int brId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
