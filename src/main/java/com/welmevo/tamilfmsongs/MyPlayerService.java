/*
 * Customises the player library's service. When the service starts it reads the user agent saved
 * under "agent", defaulting to "xxx". For each track it picks one of three data source factories
 * from the item's album field, wraps that factory and hands it to an ExoMusicPlayer. Audio focus
 * changes go to NoOpAudioFocusListener, the notification is a MediaNotification and effects use
 * AndroidAudioEffectManager.
 */
package com.welmevo.tamilfmsongs;

import common.HttpSourceFactory;

import M0.A_2;

import U0.m_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.Ck;

import config.AppConfig;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import app.billing.DelegateTask;
import app.billing.MediaNotification;
import app.billing.NoOpAudioFocusListener;

import s7.o_2;
import http.HttpClient;

import snow.player.PlayerService;
import snow.player.audio.MusicItem;
import snow.player.audio.MusicPlayer;
import snow.player.effect.AudioEffectManager;
import snow.player.exo.ExoMusicPlayer;
import snow.player.ui.equalizer.AndroidAudioEffectManager;

import source.ContextSourceFactory;

import t7.b_2;

public class MyPlayerService extends PlayerService {
    public Ck mediaSource;
    public String userAgent;
    public final String logTag = "MyPlayerService";
    public static final int DEFAULT_VALUE = 0x00000000;

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("FmRadio2", 0);
        userAgent = preferences.getString("agent", "xxx");
    }


    @NonNull
    @Override
    public final AudioManager.OnAudioFocusChangeListener onCreateAudioFocusChangeListener() {
        return new NoOpAudioFocusListener();
    }

    @NonNull
    @Override
    public final MusicPlayer onCreateMusicPlayer(@NonNull Context context, @NonNull MusicItem item, @NonNull Uri uri) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        uri.getLastPathSegment();
        // A new client configuration is built on every call, so tracks do not share one.
        o_2 newClient = new o_2();
        newClient.h = true;
        newClient.i = true;
        newClient.f = true;
        TimeUnit unit = TimeUnit.SECONDS;
        // The three fields get the same value, each computed from TimeUnit.SECONDS.
        newClient.r = b_2.b(unit);
        newClient.t = b_2.b(unit);
        newClient.s = b_2.b(unit);
        HttpClient client = new HttpClient(newClient);

        // The album field works as a source selector: "url" and "url2" choose dedicated factories,
        // and every other value falls through to ContextSourceFactory.
        if (item.getAlbum().equals("url")) {
            mediaSource = new Ck(new DelegateTask(MyPlayerService.this, context, 1, client));
        } else if (item.getAlbum().equals("url2")) {
            mediaSource = new Ck(new HttpSourceFactory(client, 18));
            // Only the "url2" branch logs, at error level, the configured secondary URL.
            Log.e(logTag, "onCreateMusicPlayer: 404 " + AppConfig.secondaryUrl);
        } else {
            mediaSource = new Ck(new ContextSourceFactory(context, 9, client));
        }
        // mediaSource is a field, so after each call it holds the wrapper of the most recently
        // created player.
        M0.o_2 _mediaSourceFactory = new M0.o_2(mediaSource, new m_2());
        return new ExoMusicPlayer(context, (A_2) _mediaSourceFactory, uri);

    }

    @NonNull
    @Override
    public final PlayerService.NotificationView onCreateNotificationView() {
        return new MediaNotification();
    }

    @Override
    public final AudioEffectManager onCreateAudioEffectManager() {

        return new AndroidAudioEffectManager();
    }

}
