/*
 * Presents several sub-adapters as one list by mapping each global row and view type to a
 * sub-adapter and its local row and type.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The composed ("concat") adapter FavoriteFragment gives the list: its sub-adapters (g leading, h
 * wrapped, i trailing, added through addAdapter) are shown one after another. Each sub-adapter's
 * view types get their own global type in f, and any sub-adapter change is passed on as a change
 * here.
 */
public final class ComposedAdapter extends RecyclerView.Adapter {
    public G3.n_2 d;
    public B4.s_2 positions;
    public C2.d_2 f;
    public e6.a_2 g;
    public d6.e_2 h;
    public e6.a_2 i;

    public final void addAdapter(RecyclerView.Adapter sub) {
        d.E.add(sub);
        sub.observable.register(observable::notifyChanged);
        notifyDataSetChanged();
    }

    /**
     * positions.lookup packs a row into a long: the sub-adapter's index in the high 32 bits and
     * the row within it in the low 32. For example, (2L << 32) | 5 is row 5 of sub-adapter 2.
     */
    private RecyclerView.Adapter sub(long packed) {
        return (RecyclerView.Adapter) d.E.get((int) (packed >>> 32));
    }

    @Override
    public int getItemCount() {
        // The total is summed afresh on every call, so it always reflects the sub-adapters'
        // current counts.
        int count = 0;
        for (Object sub : d.E) {
            count += ((RecyclerView.Adapter) sub).getItemCount();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        long packed = positions.lookup(position);
        // The int cast keeps only the low 32 bits, which hold the row inside the sub-adapter.
        return sub(packed).getItemId((int) packed);
    }

    @Override
    public int getItemViewType(int position) {
        long packed = positions.lookup(position);
        int index = (int) (packed >>> 32);
        int localType = sub(packed).getItemViewType((int) packed);
        // This reuses the global type already given to the same pair of sub-adapter index and
        // local type, so equal layouts share recycled holders.
        for (int n = 0; n < f.E.size(); n++) {
            int global = f.E.keyAt(n);
            if (f.E.valueAt(n) == index && f.D.get(global) == localType) {
                return global;
            }
        }
        // New global types are the current map size, so they run 0, 1, 2 without gaps. For
        // example, sub-adapter 0 type 0 gets 0, then sub-adapter 1 type 0 gets 1.
        int global = f.E.size();
        f.E.put(global, index);
        f.D.put(global, localType);
        return global;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        long packed = positions.lookup(position);
        sub(packed).onBindViewHolder(holder, (int) packed);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reverses the mapping: f.E gives the sub-adapter index and f.D its own view type.
        return ((RecyclerView.Adapter) d.E.get(f.E.get(viewType))).onCreateViewHolder(parent, f.D.get(viewType));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((RecyclerView.Adapter) d.E.get(f.E.get(holder.viewType))).onViewRecycled(holder);
    }
}
