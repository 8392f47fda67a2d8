/*
 * RecyclerView holder that wraps its item view and adds nothing else.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class FirstViewHolder extends RecyclerView.ViewHolder {
    public FirstViewHolder(View itemView) {
        super(itemView);
    }
}
