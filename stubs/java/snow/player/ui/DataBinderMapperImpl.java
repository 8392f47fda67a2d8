// Stand-in for snow.player UI module's generated DataBinderMapperImpl: the stand-in UI has no bound layouts.
package snow.player.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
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
        return Collections.emptyList();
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
