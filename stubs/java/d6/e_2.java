// Stand-in for the drag-and-drop library's wrapper adapter (R8 name d6.e_2): shows the wrapped adapter's items
// unchanged and passes its change notifications on.
package d6;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public class e_2 extends RecyclerView.Adapter {
    private final RecyclerView.Adapter wrapped;
    public l_2 f;
    public int k;
    public int l;

    public e_2(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        setHasStableIds(wrapped.hasStableIds());
        wrapped.observable.register(observable::notifyChanged);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }
}
