/*
 * RecyclerView adapter that shows MusicItem objects as rows holding a title and a Glide-loaded
 * icon. onCreateViewHolder inflates the row and hands this adapter to CategoryViewHolder, which
 * uses the adapter's context for theming. onBindViewHolder copies the item's fields into the
 * holder and starts the image load. items has no initial value and must be assigned before the
 * list asks for a count.
 */
package app.billing;


import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Go;
import com.google.android.material.datepicker.h;
import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;

import snow.player.audio.MusicItem;

public final class CategoryAdapter
  extends RecyclerView.Adapter
  implements d6.c_2
{
  public Context context;
  public Go helper;
  public ArrayList items;
  public ArrayList songCache;
    public ArrayList favorites;


    @Override
  public int getItemCount()
  {
    return this.items.size();
  }

  @Override
  public long getItemId(int paramInt)
  {
      // The id is the item's duration, so items with equal durations report the same id.
      MusicItem item = (MusicItem) this.items.get(paramInt);
      return item.getDuration();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder paramHolder, int paramInt)
  {
    final CategoryViewHolder holder = (CategoryViewHolder)paramHolder;
      MusicItem item = (MusicItem) this.items.get(paramInt);

      item.getDuration();
      // The holder keeps its own copy of the item's fields, refreshed on every bind, so they
      // always match the row currently shown.
      holder.musicId = item.getMusicId();
      holder.title = item.getTitle();
      holder.iconUri = item.getIconUri();
      holder.uri = item.getUri();
      holder.album = item.getAlbum();
      holder.artist = item.getArtist();
      holder.titleView.setText(holder.title);
    h transform = new h(2, false);


      RequestManager glideRequestManager = Glide.with(holder.adapter.context);
      String iconUri = holder.iconUri;
      // The request builder is constructed directly from the manager's parts and loads the icon
      // URI string; the transformation is stored on the options before they are applied.
      RequestBuilder drawableTypeRequest = new RequestBuilder(glideRequestManager.glide, glideRequestManager, Drawable.class, glideRequestManager.context).load(iconUri);
      RequestOptions option_IMG = new RequestOptions();
      option_IMG.transformation = transform;
      drawableTypeRequest
              .apply(option_IMG)
              .into(holder.iconView);

  }



  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    // Clears any running animation so a reused row does not carry it over.
    holder.itemView.clearAnimation();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position)
  {
      // The second argument is the view type; it is ignored because every row uses ctg_row_layout.
      Context localObject = this.context;
      LayoutInflater localLayoutInflater = LayoutInflater.from(localObject);
      View v =localLayoutInflater.inflate(R.layout.ctg_row_layout, viewGroup, false);
    return new CategoryViewHolder(this, v);
  }
}
