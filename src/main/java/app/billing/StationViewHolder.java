/*
 * Row holder for a station card. It finds the title, icon and card views, colors the card and
 * title from the DarkMode flag in the FmRadio2 preferences, and routes row clicks to a
 * StationClickListener. The six string fields are not set here and start null.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class StationViewHolder extends RecyclerView.ViewHolder {
    public String extraText;
    public String footerText;
    public final ImageView iconView;
    public String labelText;
    public String primaryText;
    public String secondaryText;
    public final SongAdapter adapter;
    public String tertiaryText;
    public final TextView titleView;

    public StationViewHolder(SongAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(2131296550);
        this.iconView = (ImageView) view.findViewById(2131296551);
        CardView cardView = (CardView) view.findViewById(2131296394);
        // The flag is read once per holder, so holders created before a theme change keep their
        // old colors until new ones are made.
        boolean z = adapter.context.getSharedPreferences("FmRadio2", 0).getBoolean("DarkMode", false);
        Context context = adapter.context;
        if (z) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131099700));
            this.titleView.setTextColor(ContextCompat.getColor(adapter.context, 2131099800));
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131100538));
            this.titleView.setTextColor(ContextCompat.getColor(adapter.context, 2131099697));
        }
        // Each holder gets its own listener, built with this holder and the value 11.
        view.setOnClickListener(new StationClickListener(this, 11));
    }
}
