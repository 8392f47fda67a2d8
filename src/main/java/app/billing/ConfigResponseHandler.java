/*
 * Turns the server's JSON configuration into app state, then builds the main screen. The settings
 * entries fill static AppConfig fields and trigger a version comparison. The post and religion
 * arrays become MusicItem lists on MainActivity. The cat array becomes parallel name and id
 * arrays, and those set the size of the tab pager. The screen switches from progress to content
 * only after all four arrays parse; any exception along the way goes to LoadErrorListener as a
 * ParseError.
 */
package app.billing;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import adapter.PagerAdapter;
import com.welmevo.tamilfmsongs.MainActivity;
import config.AppConfig;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONArray;
import org.json.JSONObject;

import preferences.TabSelectedCallback;
import snow.player.audio.MusicItem;

/**
 * Configuration response handler - parses JSON config and initializes UI.
 * Loads stations, categories, and app settings from server response.
 */
public final class ConfigResponseHandler implements Response.Listener {

    private final MainActivity activity;

    public ConfigResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object configResponse) {
        JSONObject response = (JSONObject) configResponse;
        try {
            MainActivity.stationItems.clear();
            MainActivity.categoryItems.clear();
            // getJSONArray throws when a key is missing, so settings, post, religion and cat are
            // all required. A missing one aborts everything after it.
            JSONArray settings = response.getJSONArray("settings");

            // Parse app settings
            for (int i = 0; i < settings.length(); i++) {
                // Every entry overwrites the same static AppConfig fields and reruns the version
                // check, so when there are several entries the last one's values stick.
                JSONObject setting = settings.getJSONObject(i);
                AppConfig.dialogShow = setting.getString("setting_dialogshow");
                AppConfig.hits = setting.getString("setting_hits");
                AppConfig.retry = setting.getString("setting_retry");
                AppConfig.adGroup = setting.getString("setting_ag");
                AppConfig.runningMessageEnable = setting.getString("setting_running_message_enable");
                AppConfig.runningMessageDesc = setting.getString("setting_running_message_desc");
                AppConfig.exitTitle = setting.getString("setting_exittitle");
                AppConfig.exitDesc = setting.getString("setting_exitdesc");
                AppConfig.dialogTitle = setting.getString("setting_dialogtitle");
                AppConfig.dialogDesc = setting.getString("setting_dialogdesc");
                AppConfig.dialogLink = setting.getString("setting_dialoglink");
                AppConfig.dialogReviewTitle = setting.getString("setting_dialogreviewtitle");
                AppConfig.dialogReviewType = setting.getString("setting_dialogreviewtype");
                AppConfig.popAds = setting.getString("setting_popads");
                AppConfig.favouriteUpdate = setting.getInt("favourite_update");
                // The "version" string must parse as an integer. If it does not, the AppConfig
                // fields already assigned from this entry keep their new values and control jumps
                // to the outer catch.
                activity.maxRetries = Integer.parseInt(setting.getString("version"));

                // Check for app updates
                try {
                    int hit_update_codes = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                    // Any difference from the installed versionCode, higher or lower, shows the
                    // dialog. For example, server 42 against installed 41 shows it, while 42
                    // against 42 does not.
                    if (hit_update_codes != activity.maxRetries) {
                        activity.showRatingDialog();
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                }
            }

            // Parse general stations
            JSONArray postArray = response.getJSONArray("post");
            for (int i = 0; i < postArray.length(); i++) {
                JSONObject post = postArray.getJSONObject(i);
                // Every item gets duration 0 with seeking forbidden. musicId, title, artist,
                // album, uri and iconUri are all required strings.
                MusicItem item = new MusicItem.Builder()
                        .setMusicId(post.getString("musicId"))
                        .setTitle(post.getString("title"))
                        .setArtist(post.getString("artist"))
                        .setAlbum(post.getString("album"))
                        .setUri(post.getString("uri"))
                        .setIconUri(post.getString("iconUri"))
                        .setDuration(0)
                        .setForbidSeek(true)
                        .build();
                MainActivity.stationItems.add(item);
            }

            // Parse religion stations
            JSONArray religionArray = response.getJSONArray("religion");
            for (int i = 0; i < religionArray.length(); i++) {
                JSONObject religion = religionArray.getJSONObject(i);
                // Religion entries are built the same way but go into categoryItems, not
                // stationItems.
                MusicItem favouriteItem = new MusicItem.Builder()
                        .setMusicId(religion.getString("musicId"))
                        .setTitle(religion.getString("title"))
                        .setArtist(religion.getString("artist"))
                        .setAlbum(religion.getString("album"))
                        .setUri(religion.getString("uri"))
                        .setIconUri(religion.getString("iconUri"))
                        .setDuration(0)
                        .setForbidSeek(true)
                        .build();
                MainActivity.categoryItems.add(favouriteItem);
            }

            // Parse categories
            JSONArray catArray = response.getJSONArray("cat");
            for (int i = 0; i < catArray.length(); i++) {
                JSONObject category = catArray.getJSONObject(i);
                // cat_name and cat_id are added to two parallel lists at the same index, so
                // stationNames[i] and stationUrls[i] later describe the same category.
                activity.stations.add(category.getString("cat_name"));
                activity.categories.add(category.getString("cat_id"));
            }

            // Convert ArrayLists to arrays
            MainActivity.stationNames = activity.stations.toArray(new String[0]);
            MainActivity.stationUrls = activity.categories.toArray(new String[0]);

            // Configure ViewPager with tabs
            ViewPager2 viewPager = activity.viewPager;
            PagerAdapter pagerAdapter = new PagerAdapter(activity);
            // The pager gets one page per category id; for example, three entries in "cat" give
            // three pages.
            pagerAdapter.pageCount = MainActivity.stationUrls.length;
            viewPager.setAdapter(pagerAdapter);
            // attach() needs the adapter to be set already, which is why setAdapter runs first.
            new TabLayoutMediator(activity.tabLayout, activity.viewPager, new TabSelectedCallback(this)).attach();

            // Set initial tab based on favorites preference
            if (activity.isFavouriteEnabled) {
                // Passing false turns off smooth scrolling, so the chosen start page shows at
                // once.
                activity.viewPager.setCurrentItem(0, false);
            } else {
                activity.viewPager.setCurrentItem(1, false);
            }

            // Update UI visibility
            activity.progressText.setVisibility(View.GONE);
            activity.mainContent.setVisibility(View.VISIBLE);
            activity.retryButton.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // A malformed response fails the load like a network error: the retry button shows.
            new LoadErrorListener(activity, null, 13, false).onErrorResponse(new ParseError(e));
        }
    }
}
