/*
 * Binds MusicItem objects from items into song rows and adds one ad row after them. The view type
 * picks the holder: 0 inflates songs_list_item into a SongViewHolder, 1 inflates ad_view_layout
 * into an AdViewHolder2 whose adView is looked up here. Binding copies the item's fields into the
 * song holder and loads its icon with Glide, while the ad row loads an ad unless the user is
 * premium.
 */
package app.billing;

import com.google.android.gms.ads.AdRequest;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;

import snow.player.audio.MusicItem;

public final class MusicAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the first onCreateViewHolder; inflation and the DarkMode read use it, and
     * SongViewHolder reads it through its adapter.
     */
    public Context context;
    public ArrayList items;

    public ArrayList sourceItems;
    public ArrayList displayItems;

    // one extra row for the ad at the end
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    /**
     * Type 1 covers the extra last position and any null entry: with items [a, null, b] the count
     * is 4, positions 0 and 2 bind as songs and 1 and 3 as ad rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position >= items.size() || items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (getItemViewType(position) == 0) {
            SongViewHolder songViewHolder = (SongViewHolder) vh;
            MusicItem musicItem = (MusicItem) items.get(position);
            songViewHolder.musicId = musicItem.getMusicId();
            songViewHolder.title = musicItem.getTitle();
            songViewHolder.iconUri = musicItem.getIconUri();
            songViewHolder.uri = musicItem.getUri();
            songViewHolder.album = musicItem.getAlbum();
            songViewHolder.artist = musicItem.getArtist();
            songViewHolder.titleView.setText(songViewHolder.title);

            com.google.android.material.datepicker.h roundedCorners = new com.google.android.material.datepicker.h(2, false);
            RequestManager requestManager = Glide.with(songViewHolder.adapter.context);
            RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(songViewHolder.iconUri);
            RequestOptions options = new RequestOptions();
            options.transformation = roundedCorners;
            // Each bind starts a new Glide load into iconView, and Glide cancels any earlier load
            // for that view, so a reused row gets the icon of its current song.
            request.apply(options).into(songViewHolder.iconView);


        }
        // Every bind of the ad row issues a new ad request, except for premium users, whose ad
        // is GONE so the row takes no space.
        if (getItemViewType(position) == 1) {
            AdViewHolder2 adViewHolder2 = (AdViewHolder2) vh;
            AdRequest adRequest = new AdRequest(new com.google.android.material.datepicker.h(19));

            if (!MainActivity.isPremiumUser) {
                adViewHolder2.adView.loadAd(adRequest);
            }
            adViewHolder2.adView.setVisibility(MainActivity.isPremiumUser?View.GONE:View.VISIBLE);
        }
    }

    /**
     * Stops any running animation on the row before the holder is reused.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.itemView.clearAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new SongViewHolder(this, inflater.inflate(R.layout.songs_list_item, parent, false));
        }
        View view = inflater.inflate(R.layout.ad_view_layout, parent, false);

        AdViewHolder2 adViewHolder = new AdViewHolder2(view);
        adViewHolder.adView = view.findViewById(R.id.adView);
        // DarkMode is read once per created holder, so changing it affects only ad holders made
        // afterwards.
        boolean use = context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getBoolean("DarkMode", false);
        if(use) {
            adViewHolder.adView.setBackgroundColor(ContextCompat.getColor(context,R.color.dark_controlcolor_c2));
        }else{
            adViewHolder.adView.setBackgroundColor(ContextCompat.getColor(context,R.color.background));
        }
        return adViewHolder;
    }

}
