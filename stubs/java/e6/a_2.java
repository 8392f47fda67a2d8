// Stand-in for the composed adapter's empty edge segments (R8 name e6.a_2; kind 1 leading, 0 trailing): no items.
package e6;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class a_2 extends RecyclerView.Adapter {
    public final int kind;
    public RecyclerView.Adapter e;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext()));
    }
}
