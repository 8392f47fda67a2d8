/*
 * RecyclerView adapter with three row kinds chosen from each MusicItem's album text: station rows
 * with an icon, rows with a favorite button for albums containing "section", and ad rows.
 * getItemViewType decides the kind, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it. While binding it reads the FmRadio2 preferences for dark mode and
 * for three saved religion ids that hide stations or mark rows as favorite. The static
 * buildArtistPlaylist turns the items of one artist into a Playlist.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.datepicker.h;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public final class SongAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * items drives counts, types and binding; backupList and songList are not read in this class.
     */
    public List items;
    public ArrayList backupList;
    public ArrayList songList;

    public static Playlist buildArtistPlaylist(SongAdapter songAdapter, String artist) {
        // getClass() makes a null adapter fail at once with a NullPointerException.
        songAdapter.getClass();
        ArrayList<MusicItem> filteredSongs = new ArrayList<>();
        // Matching is exact and case-sensitive; e.g. items by A, B, A with artist "A" give a
        // playlist of the two A items in list order.
        for (MusicItem musicItem : (List<MusicItem>) songAdapter.items) {
            if (musicItem.getArtist().equals(artist)) {
                filteredSongs.add(musicItem);
            }
        }

        Playlist playlist = new Playlist.Builder()
                .removeAll(filteredSongs)
                .appendAll(filteredSongs)
                .build();


        return playlist;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Checks run in the order url, hd, section: album "section url" is a station row (0), "my
        // section" a row of type 1, and any album without these words an ad row (2).
        if (((MusicItem) this.items.get(i)).getAlbum().contains("url")) {
            return 0;
        }
        if (((MusicItem) this.items.get(i)).getAlbum().contains("hd")) {
            return 0;
        }
        if (((MusicItem) this.items.get(i)).getAlbum().contains("section")) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final MusicItem musicItem;
        final PlayerViewHolder playerViewHolder;


        // The type is recomputed from the same item for each branch, so exactly one of the three
        // branches runs.
        if (getItemViewType(i) == 0) {
            final StationViewHolder stationViewHolder = (StationViewHolder) holder;
            MusicItem musicItem2 = (MusicItem) this.items.get(i);
            // Holder fields take item values under other names: primaryText is the music id,
            // secondaryText the title, labelText the icon URI, footerText the stream URI,
            // extraText the album and tertiaryText the artist.
            stationViewHolder.primaryText = musicItem2.getMusicId();
            stationViewHolder.secondaryText = musicItem2.getTitle();
            stationViewHolder.labelText = musicItem2.getIconUri();
            stationViewHolder.footerText = musicItem2.getUri();
            stationViewHolder.extraText = musicItem2.getAlbum();
            stationViewHolder.tertiaryText = musicItem2.getArtist();
            stationViewHolder.titleView.setText(stationViewHolder.secondaryText);

            h transform = new h(2, false);
            SongAdapter stationAdapter = stationViewHolder.adapter;
            RequestManager glideRequestManager = Glide.with(stationAdapter.context);
            String iconUri = stationViewHolder.labelText;
            RequestBuilder drawableTypeRequest = new RequestBuilder(glideRequestManager.glide, glideRequestManager, Drawable.class, glideRequestManager.context).load(iconUri);
            RequestOptions option_IMG = new RequestOptions();
            option_IMG.transformation = transform;
            drawableTypeRequest
                    .apply(option_IMG)
                    .into(stationViewHolder.iconView);


            // The three religion ids are read from preferences on every bind, so a change shows
            // the next time the row is bound.
            SharedPreferences sharedPreferences = stationAdapter.context.getSharedPreferences("FmRadio2", 0);
            String hinduid = sharedPreferences.getString("Hindu_showhide", "");
            String christianid = sharedPreferences.getString("Christian_showhide", "");
            String islamid = sharedPreferences.getString("Muslim_showhide", "");


            // A station whose artist equals any of the three saved ids is hidden and shrunk to 0
            // by 0 so it leaves no gap; the else branch restores MATCH_PARENT by WRAP_CONTENT
            // because a reused holder may still carry the shrunken params.
            if (stationViewHolder.tertiaryText.equals(hinduid)) {

                stationViewHolder.itemView.setVisibility(View.GONE);

                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                stationViewHolder.itemView.setLayoutParams(layoutParams);
            } else if (stationViewHolder.tertiaryText.equals(christianid)) {
                stationViewHolder.itemView.setVisibility(View.GONE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                stationViewHolder.itemView.setLayoutParams(layoutParams);
            } else if (stationViewHolder.tertiaryText.equals(islamid)) {
                stationViewHolder.itemView.setVisibility(View.GONE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                stationViewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                stationViewHolder.itemView.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams1 = new RecyclerView.LayoutParams(-1, -2);
                stationViewHolder.itemView.setLayoutParams(layoutParams1);
            }

        }
         if (getItemViewType(i) == 1) {
             musicItem = (MusicItem) this.items.get(i);

             playerViewHolder = (PlayerViewHolder) holder;
             playerViewHolder.titleView.setText(musicItem.getTitle());

             SongAdapter playerAdapter = playerViewHolder.adapter;

             // The editor is created here and handed to the favorite listener; nothing is written
             // through it during the bind.
             SharedPreferences.Editor edt = playerAdapter.context.getSharedPreferences("FmRadio2", 0).edit();

             Context playerContext = playerAdapter.context;
             SharedPreferences sharedPreferences = playerContext.getSharedPreferences("FmRadio2", 0);
             final boolean booleanValue = sharedPreferences.getBoolean("DarkMode", false);
             // Dark mode swaps the two colors between the title text and the row background.
             if (booleanValue) {
                 playerViewHolder.titleView.setTextColor(ContextCompat.getColor(playerContext, 2131100538));
                 playerViewHolder.container.setBackgroundColor(ContextCompat.getColor(playerContext, R.color.bg_dark));
             } else {
                 playerViewHolder.container.setBackgroundColor(ContextCompat.getColor(playerContext, 2131100538));
                 playerViewHolder.titleView.setTextColor(ContextCompat.getColor(playerContext, R.color.bg_dark));
             }

             String hindu = sharedPreferences.getString("Hindu_showhide", "");
             String Christianfavst = sharedPreferences.getString("Christian_showhide", "");
             String Muslimfavst = sharedPreferences.getString("Muslim_showhide", "");

            // This row is marked favorite when its music id equals any saved id, whereas station
            // rows compare the artist instead.
            if (hindu.equals(musicItem.getMusicId())
                    || Christianfavst.equals(musicItem.getMusicId())
                    || Muslimfavst.equals(musicItem.getMusicId())) {
                playerViewHolder.actionButton.setBackgroundResource(R.drawable.ic_favorite_filled);
            } else {
                playerViewHolder.actionButton.setBackgroundResource(R.drawable.ic_favorite_border_white_24dp);
            }

            // The listener receives the three ids as they were read during this bind.
            playerViewHolder.actionButton.setOnClickListener(new FavoriteToggleListener(
                    playerViewHolder,
                    musicItem,
                    hindu,
                    edt,
                    Christianfavst,
                    Muslimfavst
            ));

        }
        if (getItemViewType(i) == 2) {
            final AdViewHolder adViewHolder = (AdViewHolder) holder;

            // A new AdRequest is built on every bind, even when the ad view ends up hidden.
            h transform = new h(19);

            AdRequest adRequest = new AdRequest(transform);
            AdView adview = adViewHolder.adView;
            // An ad request is issued on every bind, except for premium users.
            if (MainActivity.isPremiumUser) {
                // GONE, so the ad row takes no space.
                adview.setVisibility(View.GONE);
            } else {
                adview.loadAd(adRequest);
                adview.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.itemView.clearAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        Context context = this.context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Type 0 reuses the same row layout as CategoryAdapter; any type other than 0 and 1 gets
        // the ad layout, whose background follows DarkMode at creation.
        if (i == 0) {
            View i11 = layoutInflater.inflate(R.layout.ctg_row_layout, viewgroup, false);
            return new StationViewHolder(this, i11);
        } else if (i == 1) {
            View i111 = layoutInflater.inflate(R.layout.base_mini_player, viewgroup, false);
            return new PlayerViewHolder(this, i111);
        } else {
            View inflate = layoutInflater.inflate(R.layout.adview, viewgroup, false);
            AdViewHolder viewHolder = new AdViewHolder(inflate);
            viewHolder.adView = inflate.findViewById(R.id.adview);
            viewHolder.adView.setBackgroundColor(ContextCompat.getColor(context, context.getSharedPreferences("FmRadio2", 0).getBoolean("DarkMode", false) ? R.color.Cardbackground_dark : R.color.title_light));
            return viewHolder;
        }
    }
}
