/*
 * Handles clicks on the player screen's controls, with one listener per control and the action
 * code fixed at construction selecting the behavior. The actions show the volume UI, open a theme
 * color picker dialog, send a one-time error report over HTTP, start playback, skip forward or
 * back by relaunching the activity, toggle play and stop, add or remove the current track in the
 * favorites table, or open the equalizer. Shared state lives on the FmRadioPlayer_Activity (player
 * client, views, database helper) and in the FmRadio2 preferences.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ColorPickerCallback;
import colorpicker.ColorAdapter;
import colorpicker.ColorButtonClickListener;
import colorpicker.ColorItem;
import colorpicker.ColorPickerConfig;
import colorpicker.ColorPickerDialog;
import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.MyPlayerService;
import config.AppConfig;
import com.google.android.material.snackbar.Snackbar;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import reporting.ReportErrorListener;
import reporting.ReportResponseListener;
import com.android.volley.toolbox.StringRequest;
import resources.DrawableLoader;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import snow.player.audio.MusicItem;
import snow.player.ui.equalizer.EqualizerActivity;

public final class PlayerButtonListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each pick a branch in onClick, and any other value opens the equalizer.
     */
    public final int action;
    public final FmRadioPlayer_Activity activity;

    public PlayerButtonListener(FmRadioPlayer_Activity fmRadioPlayer_Activity, int action) {
        this.action = action;
        this.activity = fmRadioPlayer_Activity;
    }

    // Escapes single quotes so a value can be placed inside a quoted SQL literal.
    private static String quoteSql(String value) {
        // String.valueOf turns null into the text "null", so a missing value is stored as that
        // word rather than throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * URL-encodes a query parameter as UTF-8, and a null value is encoded as the text "null". Java
     * always supports UTF-8, so the fallback that returns the raw text is not reached in practice.
     */
    private static String encodeParam(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Passing the show-UI flag with ADJUST_SAME leaves the music volume unchanged and
                // only brings up the system volume panel.
                final int showUiFlag = 1;
                ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, showUiFlag);
                return;
            case 1:
                Context context = this.activity;
                SharedPreferences sharedPreferences = context.getSharedPreferences("FmRadio2", 0);
                // Falls back to a built-in default color when no theme color has been saved yet.
                // The dark mode flag is later handed to the picker callback.
                int themeColor = sharedPreferences.getInt("themecolorid", -9920712);
                boolean darkMode = sharedPreferences.getBoolean("DarkMode", false);
                final ColorPickerConfig pickerConfig = new ColorPickerConfig();
                // The picker layout is inflated without a parent, and its child views are wired
                // into the config before the dialog is built.
                View inflate = LayoutInflater.from(context).inflate(2131492901, null, false);
                pickerConfig.contentView = inflate;
                final RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131296421);
                pickerConfig.recyclerView = (RecyclerView) pickerConfig.contentView.findViewById(2131296420);
                pickerConfig.buttonBar = (LinearLayout) pickerConfig.contentView.findViewById(2131296385);
                pickerConfig.positiveButton = (AppCompatButton) pickerConfig.contentView.findViewById(2131296723);
                pickerConfig.negativeButton = (AppCompatButton) pickerConfig.contentView.findViewById(2131296668);
                // The context is held only through a weak reference, and it is read back below
                // before the dialog is created.
                pickerConfig.contextRef = new WeakReference<>(context);
                pickerConfig.showTitle = true;
                pickerConfig.insetLeft = 5;
                pickerConfig.insetTop = 5;
                pickerConfig.insetRight = 5;
                pickerConfig.insetBottom = 5;
                pickerConfig.titleText = context.getString(2131886142);
                final String str = "#d50000";
                final String str2 = "#2570ba";
                final String str3 = "#673ab7";
                pickerConfig.negativeText = context.getString(2131886140);
                pickerConfig.positiveText = context.getString(2131886141);
                pickerConfig.selectedColor = 0;
                pickerConfig.columns = 5;
                // Fifteen hex colors make up the palette, which 5 columns lay out as three rows.
                // Color.parseColor throws IllegalArgumentException on a malformed entry.
                ArrayList arrayList = new ArrayList();
                arrayList.add("#689f38");
                arrayList.add(str2);
                arrayList.add("#3f51b5");
                arrayList.add("#0288D1");
                arrayList.add("#8B0000");
                arrayList.add(str);
                arrayList.add("#e91e63");
                arrayList.add("#9c27b0");
                arrayList.add(str3);
                arrayList.add("#F9CD05");
                arrayList.add("#ff5722");
                arrayList.add("#000000");
                arrayList.add("#424242");
                arrayList.add("#795548");
                arrayList.add("#009688");
                // Replaces the 0 set above with the saved theme color so the matching swatch can
                // be pre-checked later.
                pickerConfig.selectedColor = themeColor;
                pickerConfig.colors = new ArrayList<>();
                for (int colorIndex = 0; colorIndex < arrayList.size(); colorIndex++) {
                    pickerConfig.colors.add(new ColorItem(Color.parseColor((String) arrayList.get(colorIndex))));
                }
                pickerConfig.columns = 5;
                pickerConfig.useDefaultCheck = true;
                // The adapter built below receives this callback along with the dialog reference.
                // The button bar is hidden because useCallback is set.
                ColorPickerCallback colorPickerCallback = new ColorPickerCallback();
                colorPickerCallback.listener = this;
                colorPickerCallback.darkMode = darkMode;
                colorPickerCallback.view = view;
                colorPickerCallback.config = pickerConfig;
                pickerConfig.useCallback = true;
                pickerConfig.buttonBar.setVisibility(View.GONE);
                pickerConfig.callback = colorPickerCallback;
                pickerConfig.prepare();
                Reference contextRef = pickerConfig.contextRef;
                // Every later step needs a live Activity. If the weak reference is missing or
                // cleared, the method returns without showing anything.
                if (contextRef != null) {
                    Activity activity2 = (Activity) contextRef.get();
                    if (activity2 != null) {
                        // If the palette is empty, the colors are loaded from a typed array
                        // resource instead, and unreadable entries become transparent.
                        if (pickerConfig.colors == null || pickerConfig.colors.isEmpty()) {
                            Context context2 = (Context) contextRef.get();
                            if (context2 != null) {
                                pickerConfig.presetColors = context2.getResources().obtainTypedArray(2130903040);
                                pickerConfig.colors = new ArrayList<>();
                                for (int presetIndex = 0; presetIndex < pickerConfig.presetColors.length(); presetIndex++) {
                                    pickerConfig.colors.add(new ColorItem(pickerConfig.presetColors.getColor(presetIndex, Color.TRANSPARENT)));
                                }
                            }
                        }
                        View contentView = pickerConfig.contentView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) contentView.findViewById(2131296884);
                        String titleText = pickerConfig.titleText;
                        if (titleText != null) {
                            appCompatTextView.setText(titleText);
                            // The title gets zero padding on every side.
                            appCompatTextView.setPadding(AppConfig.dpToPx(0, activity2), AppConfig.dpToPx(0, activity2), AppConfig.dpToPx(0, activity2), AppConfig.dpToPx(0, activity2));
                        }
                        ColorPickerDialog pickerDialog = new ColorPickerDialog(activity2, 0);
                        pickerDialog.contentView = contentView;
                        pickerDialog.d().h(1);
                        // The dialog is held only weakly on the config and is fetched back through
                        // this reference just before it is shown.
                        pickerConfig.dialogRef = new WeakReference<>(pickerDialog);
                        final int columns = pickerConfig.columns;
                        // The grid takes its column count from config.columns, which is set to 5
                        // above.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(columns);
                        pickerConfig.recyclerView.setLayoutManager(gridLayoutManager);
                        // Both branches give the adapter the same defaults: no selection (-1) and
                        // insets of 3 on the left and right. Only the callback branch also
                        // receives the callback and the dialog reference.
                        if (pickerConfig.useCallback) {
                            final ArrayList<ColorItem> colorItems = pickerConfig.colors;
                            final ColorPickerCallback callback = pickerConfig.callback;
                            final WeakReference dialogRef = pickerConfig.dialogRef;
                            ColorAdapter adapter = new ColorAdapter();
                            adapter.selectedIndex = -1;
                            adapter.itemWidth = -1;
                            adapter.insetBottom = 0;
                            adapter.insetTop = 0;
                            adapter.insetRight = 3;
                            adapter.insetLeft = 3;
                            adapter.selectedBackground = -1;
                            adapter.unselectedBackground = -1;
                            adapter.colors = colorItems;
                            adapter.dialogRef = dialogRef;
                            adapter.callback = callback;
                            pickerConfig.adapter = adapter;
                        } else {
                            final ArrayList<ColorItem> colorItems2 = pickerConfig.colors;
                            ColorAdapter adapter2 = new ColorAdapter();
                            adapter2.selectedIndex = -1;
                            adapter2.itemWidth = -1;
                            adapter2.insetBottom = 0;
                            adapter2.insetTop = 0;
                            adapter2.insetRight = 3;
                            adapter2.insetLeft = 3;
                            adapter2.selectedBackground = -1;
                            adapter2.unselectedBackground = -1;
                            adapter2.colors = colorItems2;
                            pickerConfig.adapter = adapter2;
                        }
                        pickerConfig.recyclerView.setAdapter(pickerConfig.adapter);
                        int left = pickerConfig.insetLeft;
                        int bottom = pickerConfig.insetBottom;
                        final int top = pickerConfig.insetTop;
                        final int right = pickerConfig.insetRight;
                        // When any config inset is non-zero, the adapter's defaults are replaced
                        // by the config insets converted from dp to pixels. Here all four are 5
                        // dp, so this block always runs.
                        if (left != 0 || top != 0 || bottom != 0 || right != 0) {
                            ColorAdapter adapter3 = pickerConfig.adapter;
                            final int topPx = AppConfig.dpToPx(top, activity2);
                            final int bottomPx = AppConfig.dpToPx(bottom, activity2);
                            final int rightPx = AppConfig.dpToPx(right, activity2);
                            final int leftPx = AppConfig.dpToPx(left, activity2);
                            adapter3.insetTop = topPx;
                            adapter3.insetBottom = bottomPx;
                            adapter3.insetRight = rightPx;
                            adapter3.insetLeft = leftPx;
                        }
                        if (pickerConfig.useDefaultCheck) {
                            // useDefaultCheck selects a built-in check icon resource, which
                            // reaches the adapter only when non-zero.
                            pickerConfig.checkIconRes = 2131231044;
                        }
                        final int checkIconRes = pickerConfig.checkIconRes;
                        if (checkIconRes != 0) {
                            pickerConfig.adapter.checkIconRes = checkIconRes;
                        }
                        // Marks every swatch whose color equals the saved theme color, and with
                        // duplicates the last match sets selectedIndex. If the saved color equals
                        // Color.parseColor("#3f51b5"), item 2 is checked and selectedIndex becomes
                        // 2. A saved value of 0 skips selection entirely.
                        final int selectedColor = pickerConfig.selectedColor;
                        if (selectedColor != 0) {
                            final ColorAdapter selectedAdapter = pickerConfig.adapter;
                            for (int colorIndex = 0; colorIndex < selectedAdapter.colors.size(); ++colorIndex) {
                                final ColorItem colorItem = (ColorItem) selectedAdapter.colors.get(colorIndex);
                                if (colorItem.color == selectedColor) {
                                    colorItem.selected = true;
                                    selectedAdapter.selectedIndex = colorIndex;
                                    selectedAdapter.notifyItemChanged(colorIndex);
                                }
                            }
                        }
                        final String positiveText = pickerConfig.positiveText;
                        final AppCompatButton positiveButton = pickerConfig.positiveButton;
                        positiveButton.setText(positiveText);
                        final String negativeText = pickerConfig.negativeText;
                        final AppCompatButton negativeButton = pickerConfig.negativeButton;
                        negativeButton.setText(negativeText);
                        // Codes 0 and 1 tell the shared ColorButtonClickListener which of the two
                        // buttons it is handling.
                        final int positiveAction = 0;
                        positiveButton.setOnClickListener(new ColorButtonClickListener(pickerConfig, positiveAction));
                        final int negativeAction = 1;
                        negativeButton.setOnClickListener(new ColorButtonClickListener(pickerConfig, negativeAction));
                        final Reference dialogRef2 = pickerConfig.dialogRef;
                        if (dialogRef2 != null) {
                            final Dialog dialog = (Dialog) dialogRef2.get();
                            // Showing a dialog on a finishing activity can fail with a bad window
                            // token, so the dialog appears only while the activity is alive.
                            if (dialog != null && !activity2.isFinishing()) {
                                dialog.show();
                                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                // The current window attributes are copied first so other settings
                                // survive. The width and height are then set to -2 (WRAP_CONTENT),
                                // so the window fits the grid.
                                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                layoutParams.width = -2;
                                layoutParams.height = -2;
                                dialog.getWindow().setAttributes(layoutParams);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FmRadioPlayer_Activity fmRadioPlayer_Activity = this.activity;
                // canSendReport limits the report to one send. It is set to false after either
                // branch, so a second tap only shows the toast.
                if (!fmRadioPlayer_Activity.canSendReport) {
                    Toast.makeText(fmRadioPlayer_Activity, "Report has already been sent", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences sharedPreferences2 = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0);
                    // The title and stream URI of the current track come from preferences and
                    // default to the text "false" when absent.
                    final String string = sharedPreferences2.getString("title", "false");
                    final String string2 = sharedPreferences2.getString("uri", "false");
                    // No request is sent when the stored artist equals "20000", the same literal
                    // that action 7 writes into the artist column of favorites.
                    if (!sharedPreferences2.getString("artist", "0").equals("20000")) {
                        RequestQueue queue = Volley.newRequestQueue(fmRadioPlayer_Activity);
                        // With a maximum retry count of -1, Volley makes a single attempt and no
                        // retries.
                        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(0, -1, 1.0f);
                        // The base URL comes from MainActivity.string3(). The name and URL are
                        // URL-encoded so spaces or '&' in a title cannot break the query string.
                        String url = MainActivity.string3() + "api_v8.0/errorreport.php?name=" + encodeParam(string) + "&url=" + encodeParam(string2);
                        ReportResponseListener responseListener = new ReportResponseListener(fmRadioPlayer_Activity);
                        ReportErrorListener errorListener = new ReportErrorListener(8);
                        Request stringRequest = new StringRequest(url, responseListener, errorListener);
                        stringRequest.setRetryPolicy(retryPolicy);
                        queue.add(stringRequest);
                    }
                }
                fmRadioPlayer_Activity.canSendReport = Boolean.FALSE;
                return;
            case 3:
                this.activity.playerClient.play();
                // Right after playback is requested, the spinner is shown and the play/pause and
                // the other three control buttons are hidden. Nothing in this listener shows them
                // again.
                this.activity.progressBar.setVisibility( View.VISIBLE);
                this.activity.playPauseButton.setVisibility(View .INVISIBLE);
                this.activity.firstControlButton.setVisibility(View.INVISIBLE);
                this.activity.leftButton.setVisibility(View.INVISIBLE);
                this.activity.rightButton.setVisibility(View.INVISIBLE);
                return;
            case 4:
                FmRadioPlayer_Activity fmRadioPlayer_Activity2 = this.activity;
                fmRadioPlayer_Activity2.playerClient.skipToNext();
                // After the skip, the activity finishes and relaunches itself so the screen is
                // rebuilt for the new track. The pair of transition animations differs between
                // next and previous.
                fmRadioPlayer_Activity2.finish();
                Intent intent = new Intent(fmRadioPlayer_Activity2, FmRadioPlayer_Activity.class);
                fmRadioPlayer_Activity2.startActivity(intent);
                fmRadioPlayer_Activity2.overridePendingTransition(2130771993, 2130771994);
                return;
            case 5:
                FmRadioPlayer_Activity fmRadioPlayer_Activity3 = this.activity;
                fmRadioPlayer_Activity3.playerClient.skipToPrevious();
                fmRadioPlayer_Activity3.finish();
                Intent intent2 = new Intent(fmRadioPlayer_Activity3, FmRadioPlayer_Activity.class);
                fmRadioPlayer_Activity3.startActivity(intent2);
                fmRadioPlayer_Activity3.overridePendingTransition(2130771992, 2130771995);
                return;
            case 6:
                FmRadioPlayer_Activity fmRadioPlayer_Activity4 = this.activity;
                // Toggles on isPlaying. A playing stream is stopped with no UI change here.
                // Otherwise playback starts, the spinner replaces the play/pause button, and the
                // icon rotation is cancelled and reset.
                if (fmRadioPlayer_Activity4.playerClient.isPlaying()) {
                    fmRadioPlayer_Activity4.playerClient.stop();

                    return;
                } else {
                    fmRadioPlayer_Activity4.playerClient.play();
                    fmRadioPlayer_Activity4.progressBar.setVisibility(View.VISIBLE);
                    fmRadioPlayer_Activity4.playPauseButton.setVisibility( View.INVISIBLE);
                    fmRadioPlayer_Activity4.rotateAnimation.cancel();
                    fmRadioPlayer_Activity4.rotateAnimation.reset();
                    return;
                }
            case 7:
                FmRadioPlayer_Activity fmRadioPlayer_Activity5 = this.activity;
                // Nothing happens when no item is playing, and the addtoFavorites flag is left
                // untouched.
                MusicItem playingMusicItem = fmRadioPlayer_Activity5.playerClient.getPlayingMusicItem();
                if (playingMusicItem != null) {
                    // Favorites are found by musicId. A lookup count above zero means the track is
                    // already a favorite, so the click deletes it; otherwise it inserts it.
                    StringBuilder selectQuery = new StringBuilder("SELECT * FROM FmRadio2 WHERE musicId ='");
                    selectQuery.append(quoteSql(playingMusicItem.getMusicId()));
                    selectQuery.append("'");
                    Cursor cursor = fmRadioPlayer_Activity5.dbHelper.query(selectQuery.toString());
                    if (cursor.getCount() > 0) {
                        Snackbar.make(fmRadioPlayer_Activity5.rootLayout, fmRadioPlayer_Activity5.getString(2131886336)).show();
                        StringBuilder sb = new StringBuilder("DELETE FROM ");
                        sb.append("FmRadio2");
                        sb.append(" WHERE musicId =");
                        sb.append("'");
                        sb.append(quoteSql(playingMusicItem.getMusicId()));
                        sb.append("' ");
                        fmRadioPlayer_Activity5.dbHelper.execute(sb.toString());
                        fmRadioPlayer_Activity5.fourthControlButton.setImageDrawable(DrawableLoader.load(fmRadioPlayer_Activity5, 2131230920));
                        // Removing a favorite also resets the stored cat_id to "0".
                        fmRadioPlayer_Activity5.getSharedPreferences("FmRadio2", 0).edit().putString("cat_id", "0").apply();
                    } else {
                        Snackbar.make(fmRadioPlayer_Activity5.rootLayout, fmRadioPlayer_Activity5.getString(2131886108)).show();
                        StringBuilder sb2 = new StringBuilder("INSERT INTO ");
                        sb2.append("FmRadio2");
                        sb2.append("(musicId,title,artist,album,uri,iconUri) values ('");
                        sb2.append(quoteSql(playingMusicItem.getMusicId()));
                        sb2.append("','");
                        sb2.append(quoteSql(playingMusicItem.getTitle()));
                        sb2.append("','");
                        // The artist column gets the constant "20000" rather than the item's
                        // artist, and the report action compares against this literal.
                        sb2.append("20000");
                        sb2.append("','");
                        sb2.append(quoteSql(playingMusicItem.getAlbum()));
                        sb2.append("','");
                        sb2.append(quoteSql(playingMusicItem.getUri()));
                        sb2.append("','");
                        sb2.append(quoteSql(playingMusicItem.getIconUri()));
                        sb2.append("')");
                        fmRadioPlayer_Activity5.dbHelper.execute(sb2.toString());
                        fmRadioPlayer_Activity5.fourthControlButton.setImageDrawable(DrawableLoader.load(fmRadioPlayer_Activity5, 2131230921));
                    }
                    // The cursor is closed after both branches, and addtoFavorites is set whether
                    // the track was added or removed.
                    cursor.close();
                    SharedPreferences.Editor edit = fmRadioPlayer_Activity5.getSharedPreferences("FmRadio2", 0).edit();
                    edit.putBoolean("addtoFavorites", true);
                    edit.apply();
                    return;
                }
                return;
            default:
                // Any action code outside 0 to 7 opens the equalizer for MyPlayerService.
                EqualizerActivity.start(this.activity, MyPlayerService.class);
                return;
        }

    }
}
