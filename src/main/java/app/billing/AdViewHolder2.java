/*
 * Holds a list row whose adView field MusicAdapter fills in after inflating the ad layout.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder2 extends RecyclerView.ViewHolder {
    public AdView adView;

    public AdViewHolder2(View view) {
        super(view);
    }
}
