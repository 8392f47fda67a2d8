/*
 * RecyclerView holder whose public AdView field stays null after construction until a caller
 * assigns it.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public AdView adView;

    public AdViewHolder(View view) {
        super(view);
    }
}
