/*
 * Toggles one of three preference keys when a row's button is clicked. The artist string picks the
 * key, and the value passed in at construction decides between clearing the key and storing the
 * item's music id. The button background then changes and the adapter rebinds.
 */
package app.billing;

import android.content.SharedPreferences;
import android.view.View;

import snow.player.audio.MusicItem;

public final class FavoriteToggleListener implements View.OnClickListener {
    /**
     * actor, christianValue and muslimValue hold the Hindu, Christian and Muslim key values
     * captured at construction; they are final, so a second click on the same listener takes the
     * same branch again.
     */
    public final String actor;
    public final PlayerViewHolder aiCaption;
    public final MusicItem audio;
    public final SharedPreferences.Editor edit;
    public final String christianValue;
    public final String muslimValue;

    public FavoriteToggleListener(PlayerViewHolder h, MusicItem item, String str, SharedPreferences.Editor edit, String str2, String str3) {
        this.aiCaption = h;
        this.audio = item;
        this.actor = str;
        this.edit = edit;
        this.christianValue = str2;
        this.muslimValue = str3;
    }

    @Override 
    public final void onClick(View v) {
        // The checks run in order and only the first match applies, so an artist containing both
        // 5000000 and 6000000 changes only Hindu_showhide.
        if (this.audio.getArtist().contains("5000000")) {
            // A non-empty value clears the key to the empty string; an empty value stores this
            // item's music id.
            if (!this.actor.equals("")) {
                this.edit.putString("Hindu_showhide", "");
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230931);
            } else {
                this.edit.putString("Hindu_showhide", this.audio.getMusicId());
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230917);
            }
        } else if (this.audio.getArtist().contains("6000000")) {
            // Example: artist "x6000000" with christianValue "" writes this item's id to
            // Christian_showhide.
            if (!this.christianValue.equals("")) {
                this.edit.putString("Christian_showhide", "");
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230931);
            } else {
                this.edit.putString("Christian_showhide", this.audio.getMusicId());
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230917);
            }
        } else if (this.audio.getArtist().contains("7000000")) {
            if (!this.muslimValue.equals("")) {
                this.edit.putString("Muslim_showhide", "");
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230931);
            } else {
                this.edit.putString("Muslim_showhide", this.audio.getMusicId());
                this.edit.apply();
                this.aiCaption.actionButton.setBackgroundResource(2131230917);
            }
        }
        // adapter.notifyDataSetChanged() runs after every click, even when no key was written.
        this.aiCaption.adapter.notifyDataSetChanged();
    }
}
