/*
 * Volley success handler for the religion list: it parses each entry of the response's "post"
 * array into a MusicItem, appends it to the fragment's songs and refreshes the list. Items are
 * built with duration 0 and seeking forbidden. A missing key stops the loop, and items added
 * before it stay in the list.
 */
package app.billing;

import com.android.volley.ParseError;
import com.android.volley.Response;

import android.view.View;

import com.google.android.gms.internal.ads.Ws;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snow.player.audio.MusicItem;

public final class SongListListener implements Response.Listener {
    public final ReligionFragment activity;

    public SongListListener(ReligionFragment mainactivity2) {
        this.activity = mainactivity2;
    }


    @Override
    public void onResponse(Object obj) {
        JSONArray jSONArray;
        JSONObject response = (JSONObject) obj;
        try {
            jSONArray = response.getJSONArray("post");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);

                final MusicItem musicItem =

                        new MusicItem.Builder()
                                .setMusicId(jSONObject.getString("musicId"))
                                .setTitle(jSONObject.getString("title"))
                                .setArtist(jSONObject.getString("artist"))
                                .setAlbum(jSONObject.getString("album"))
                                .setUri(jSONObject.getString("uri"))
                                .setIconUri(jSONObject.getString("iconUri"))

                                .setDuration(0)
                                .setForbidSeek(true)
                                .build();


                this.activity.songs.add(musicItem);
                // The recycler is rebuilt, the adapter notified and the loading bar hidden after
                // every item rather than once after the loop; an empty array runs none of this.
                this.activity.setupRecyclerView();
                this.activity.adapter.notifyDataSetChanged();

                this.activity.loadingBar.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed list ends the loading as a failed request does.
            new Ws(this.activity, null).onErrorResponse(new ParseError(e));
        }
    }
}
