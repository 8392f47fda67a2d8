/*
 * Runs when the player client finishes connecting and, on success with a media controller
 * available, syncs the player screen with the current state. It refreshes the title and icon and
 * sets the favorite icon by looking up the playing musicId in the FmRadio2 table. It restores the
 * play/pause visuals from MainActivity.playbackState when the slide-up panel flag is set. It also
 * counts connects toward a configurable announcement dialog and, if enabled, sends a hit for the
 * stored musicId.
 */
package app.billing;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import compat.DialogParams;
import clicks.ActivityDialogListener;
import clicks.DialogListener;
import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import com.welmevo.tamilfmsongs.MainActivity;
import config.AppConfig;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import reporting.HitsErrorListener;
import reporting.HitsResponseListener;
import com.android.volley.toolbox.StringRequest;
import resources.DrawableLoader;
import text.Messages;

import snow.player.PlayerClient;
import snow.player.audio.MusicItem;

public final class PlayerConnectListener implements PlayerClient.OnConnectCallback {
    public final FmRadioPlayer_Activity activity;

    public PlayerConnectListener(FmRadioPlayer_Activity fmRadioPlayer_Activity) {
        this.activity = fmRadioPlayer_Activity;
    }

    // Escapes single quotes so a value can be placed inside a quoted SQL literal.
    private static String quoteSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    public final void onConnected(boolean z) {
        // A failed connection or a missing media controller skips all of the work below.
        if (z) {
            FmRadioPlayer_Activity fmRadioPlayer_Activity = this.activity;
            if (fmRadioPlayer_Activity.playerClient.getMediaController() != null) {
                fmRadioPlayer_Activity.refreshTitleAndIcon();
                MusicItem playingMusicItem = fmRadioPlayer_Activity.playerClient.getPlayingMusicItem();
                if (playingMusicItem != null) {
                    StringBuilder string = new StringBuilder("SELECT * FROM FmRadio2 WHERE musicId ='");
                    string.append(quoteSql(playingMusicItem.getMusicId()));
                    string.append("'");
                    Cursor cursor = fmRadioPlayer_Activity.dbHelper.query(string.toString());
                    // The icon here is the same drawable the favorite toggle sets after inserting
                    // a row, and the other one when no row exists.
                    if (cursor.getCount() > 0) {
                        fmRadioPlayer_Activity.fourthControlButton.setImageDrawable(DrawableLoader.load(fmRadioPlayer_Activity, 2131230921));
                    } else {
                        fmRadioPlayer_Activity.fourthControlButton.setImageDrawable(DrawableLoader.load(fmRadioPlayer_Activity, 2131230920));

                    }
                    cursor.close();
                }
                // The panel flag is consumed: after the state is applied it is reset to false, so
                // the restore runs once each time the flag is set.
                if (fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).getBoolean("slideuppanelclicked", false)) {
                    String str = MainActivity.playbackState;
                    if (str != null) {
                        // Only STATE_PLAYING and STATE_STOPPED change the views. Any other state
                        // leaves them as they are, though the flag is still cleared.
                        if (str.equals("STATE_PLAYING")) {
                            fmRadioPlayer_Activity.progressBar.setVisibility(View.INVISIBLE);
                            fmRadioPlayer_Activity.playPauseButton.setVisibility(View.VISIBLE);
                            fmRadioPlayer_Activity.playPauseButton.setImageResource(2131230955);
                            fmRadioPlayer_Activity.iconImage.startAnimation(fmRadioPlayer_Activity.rotateAnimation);
                        } else if (MainActivity.playbackState.equals("STATE_STOPPED")) {
                            fmRadioPlayer_Activity.progressBar.setVisibility( View.INVISIBLE);
                            fmRadioPlayer_Activity.playPauseButton.setVisibility( View.VISIBLE);
                            fmRadioPlayer_Activity.playPauseButton.setImageResource(2131230956);
                            fmRadioPlayer_Activity.rotateAnimation.cancel();
                            fmRadioPlayer_Activity.rotateAnimation.reset();
                        }
                    }
                    SharedPreferences.Editor edit = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
                    edit.putBoolean("slideuppanelclicked", false);
                    edit.apply();
                }
                String announcementConfig = AppConfig.dialogShow;
                String yes = "yes";
                if (announcementConfig.contains(yes)) {
                    // The announcement is shown when the counter reaches the number after the last '/' of the config value
                    String substring = announcementConfig.substring(announcementConfig.lastIndexOf("/") + 1);
                    int count = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).getInt("announcements", 0);
                    SharedPreferences.Editor edit2 = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
                    edit2.putInt("announcements", count + 1);
                    edit2.apply();
                    // For example, with a value ending in "/5" the dialog appears on the sixth
                    // connect, when the stored count is 5, and the counter returns to 0. A
                    // non-numeric suffix throws NumberFormatException.
                    if (count == Integer.parseInt(substring)) {
                        SharedPreferences.Editor edit3 = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
                        edit3.putInt("announcements", 0);
                        edit3.apply();
                        // If the activity is finishing the dialog is skipped, but the counter has
                        // already been reset, so that turn is lost.
                        if (!fmRadioPlayer_Activity.isFinishing()) {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fmRadioPlayer_Activity);
                            String dialogTitle = AppConfig.dialogTitle;
                            // The title, message and both button texts and listeners are written
                            // straight into the builder's params before create() builds the
                            // dialog.
                            DialogParams params = (DialogParams) builder.params;
                            params.title = dialogTitle;
                            params.message = AppConfig.dialogDesc;
                            String positiveText = AppConfig.dialogReviewTitle;
                            ActivityDialogListener positiveListener = new ActivityDialogListener(fmRadioPlayer_Activity, 3);
                            params.positiveText = positiveText;
                            params.positiveListener = positiveListener;
                            String negativeText = fmRadioPlayer_Activity.getResources().getString(2131886139);
                            DialogListener negativeListener = new DialogListener(1);
                            params.negativeText = negativeText;
                            params.negativeListener = negativeListener;
                            builder.create().show();
                        }
                    }
                }
                // Hits are sent only when the hits config equals "yes" exactly, unlike the
                // contains check used for announcements. The post id is the musicId saved in
                // preferences, or "0" if unset.
                if (AppConfig.hits.equals(yes)) {
                    String musicId = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).getString("musicId", "0");
                    RequestQueue queue = Volley.newRequestQueue(fmRadioPlayer_Activity);
                    // With a maximum retry count of -1, the hit request is sent once and never
                    // retried.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0f);
                    Request stringRequest = new StringRequest(Messages.concat("http://stats.example/newapi/post_hits.php?postid=", musicId),
                            new HitsResponseListener(8), new HitsErrorListener(9));
                    stringRequest.setRetryPolicy(retryPolicy);
                    queue.add(stringRequest);
                }
            }
        }
    }
}
