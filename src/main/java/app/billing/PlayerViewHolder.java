/*
 * Row holder that finds its title, action button and container by resource id and keeps the owning
 * SongAdapter. FavoriteToggleListener uses that adapter to rebind the list after a toggle.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton actionButton;
    public final SongAdapter adapter;
    public final RelativeLayout container;
    public final TextView titleView;

    public PlayerViewHolder(SongAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(2131296791);
        this.actionButton = (ImageButton) view.findViewById(2131296804);
        this.container = (RelativeLayout) view.findViewById(2131296790);
    }
}
