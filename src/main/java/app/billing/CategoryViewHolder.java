/*
 * Row holder for CategoryAdapter that looks up the title, icon, card and divider views once and
 * colors them by the DarkMode flag in the FmRadio2 preferences. Its string fields are filled by
 * the adapter on each bind, and a tap anywhere on the row goes to a StationClickListener built
 * with this holder.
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

public final class CategoryViewHolder extends RecyclerView.ViewHolder
  implements d6.d_2
{
  public final d2.n_2 holderState = new d2.n_2(14, false);
  public final CategoryAdapter adapter;
  public final View divider;
  public final ImageView iconView;
  public final TextView titleView;

    public String album;

    public String artist;

    public String iconUri;

    public String musicId;

    public String title;

    public String uri;

    public CategoryViewHolder(CategoryAdapter paramCategoryAdapter, View paramView)
  {
    super(paramView);
    this.adapter = paramCategoryAdapter;
    this.titleView = ((TextView)paramView.findViewById(R.id.text_title));
    this.iconView = ((ImageView)paramView.findViewById(R.id.image_icon));
    CardView local = (CardView)paramView.findViewById(R.id.card);
    this.divider = paramView.findViewById(R.id.divider);
    // DarkMode is read once per holder at creation, so holders made before the setting changes
    // keep their old colors.
    boolean userDarkMode = paramCategoryAdapter.context.getSharedPreferences("FmRadio2", 0).getBoolean("DarkMode", false);
      Context mContext = paramCategoryAdapter.context;
      int card = R.color.Cardbackground_dark;
      int colorTitleLight = R.color.title_light;
    if (userDarkMode) {
      local.setCardBackgroundColor(ContextCompat.getColor(mContext, card));
      this.titleView.setTextColor(ContextCompat.getColor(mContext, colorTitleLight));
      int color3 = ContextCompat.getColor(mContext, R.color.divider_color);
        this.divider.setBackgroundColor(color3);
    }else {
      // In light mode the dark card color becomes the title text color, and the light title color
      // is used for the divider.
      local.setCardBackgroundColor(ContextCompat.getColor(mContext, 2131100538));
      this.titleView.setTextColor(ContextCompat.getColor(mContext, card));
      int color3 = ContextCompat.getColor(mContext, colorTitleLight);
        this.divider.setBackgroundColor(color3);
    }

    paramView.setOnClickListener(new StationClickListener(this, 9));
  }
}
