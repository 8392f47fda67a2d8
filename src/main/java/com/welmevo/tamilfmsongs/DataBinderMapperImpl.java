/*
 * Data-binding mapper whose own layout table starts empty and is filled nowhere in this class, so
 * binding requests resolve to null unless another part of the program adds entries. Binding work
 * for other modules goes to the two mappers listed by collectDependencies. BR ids and layout tags
 * are converted through the BindingKeys.keys and ImageCache.cache lookups.
 */
package com.welmevo.tamilfmsongs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.billing.BindingKeys;
import app.billing.ImageCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unregistered layout id returns
        // null; only a registered id whose view has no tag throws.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, and otherwise only the first
        // view's tag is checked.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new snow.player.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // An id that has no entry in BindingKeys.keys gives null.
        return (String) BindingKeys.keys.get(brId);
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag, or one not found in ImageCache.cache, yields 0, meaning no layout.
        if (tag == null || (num = (Integer) ImageCache.cache.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
