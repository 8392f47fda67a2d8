/*
 * RecyclerView holder that wraps a single item view and adds nothing.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class SecondViewHolder extends RecyclerView.ViewHolder {
    public SecondViewHolder(View itemView) {
        super(itemView);
    }
}
