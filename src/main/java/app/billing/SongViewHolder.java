/*
 * Holds one song row: its title and icon views, the song fields copied in by
 * MusicAdapter.onBindViewHolder, and the adapter that created it. The constructor colours the
 * card, title and divider once from the DarkMode preference and installs a StationClickListener
 * built with this holder and 10.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welmevo.tamilfmsongs.R;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final MusicAdapter adapter;
    public final ImageView iconView;

    public final View divider;
    /**
     * These fields are overwritten on each bind, so they describe the song last bound to this
     * holder.
     */
    public String title;
    public String artist;
    public String album;
    public String uri;

    public String iconUri;
    public String musicId;

    public SongViewHolder(MusicAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.title);
        this.iconView = view.findViewById(R.id.icon);
        CardView cardView = view.findViewById(R.id.cardView);
        divider = view.findViewById(R.id.divider);
        {
            // The adapter's context must be set before this holder is created; colours are fixed
            // here, so a holder keeps its scheme until it is recreated.
            boolean use = adapter.context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getBoolean("DarkMode", false);
            if(use){
                cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.context,R.color.dark_controlcolor_c2));
                titleView.setTextColor(ContextCompat.getColor(adapter.context, R.color.background));
                divider.setBackgroundColor(ContextCompat.getColor(adapter.context,R.color.dark_backgr));

            }else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.colorPrimary));
                titleView.setTextColor(ContextCompat.getColor(adapter.context, R.color.dark_controlcolor_c2));
                divider.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.background));
            }
        }
        // The listener receives this holder, so it can read the song fields bound most recently.
        view.setOnClickListener(new StationClickListener(this, 10));
    }

}
