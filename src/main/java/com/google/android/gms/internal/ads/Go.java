/*
 * Serves as the favourites database and as the subscription restore flow. As a SQLiteOpenHelper it
 * opens database "FmRadio2" at version 1, whose table is made on first creation and read or
 * written through raw SQL. As a billing listener it waits for setup, queries "subs" purchases,
 * stores the premium flag when any exist, and posts the outcome to the main thread. The billing
 * methods need the three-argument constructor, because only it supplies billingConnection.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.welmevo.tamilfmsongs.MainActivity;

import java.util.List;

import app.billing.SubscriptionRestoreTask;
import billing.BillingConnection;
import billing.PurchasesResponseListener;
import params.ParamsBuilder;
import playbilling.BillingStateListener;
import responses.BillingResponse;

/**
 * Kind 14: the favourites database, one table FmRadio2 of stations in the order they were added.
 * Kind 12: restores a subscription; once the billing connection is up it asks for earlier
 * subscription purchases and reports what it found on the main screen (E).
 */
public final class Go extends SQLiteOpenHelper implements BillingStateListener, PurchasesResponseListener {
    public final Object E;
    public final int kind;
    public final BillingConnection billingConnection;

    public Go(Context context, int kind) {
        this(context, kind, null);
    }

    public Go(Context context, int kind, BillingConnection billingConnection) {
        // The database is "FmRadio2" at version 1. No cursor factory is given.
        super(context, "FmRadio2", null, 1);
        this.E = context;
        this.kind = kind;
        this.billingConnection = billingConnection;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. slno grows by itself and orders
        // defaults to 0 for rows inserted without it.
        db.execSQL("CREATE TABLE FmRadio2 (slno INTEGER PRIMARY KEY AUTOINCREMENT, orders INTEGER DEFAULT 0, "
                + "musicId TEXT, title TEXT, artist TEXT, album TEXT, uri TEXT, iconUri TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String sql) {
        // This runs raw SQL with no bound arguments, and the caller owns the returned cursor and
        // must close it.
        return getReadableDatabase().rawQuery(sql, null);
    }

    public void execute(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        // On success, ask for earlier subscription purchases. On failure, the same reporting path
        // runs with a null list, so the outcome reads as not found.
        if (billingResult.responseCode == 0) {
            ParamsBuilder query = new ParamsBuilder(2);
            query.value = "subs";
            billingConnection.queryPurchases(query.build(), this);
        } else {
            onPurchasesResponse(billingResult, null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesResponse(BillingResponse billingResult, List purchases) {
        // A purchase counts only with code 0 and a non-empty list, so a null or empty list gives
        // 1.
        boolean found = billingResult.responseCode == 0 && purchases != null && !purchases.isEmpty();
        if (found) {
            ((MainActivity) E).getSharedPreferences("FmRadio2", 0).edit().putBoolean("ispremiumuser", true).apply();
        }
        // Posting to the main looper moves the report onto the main thread, which UI work needs. 0
        // means a subscription was found and 1 that none was.
        new Handler(Looper.getMainLooper()).post(new SubscriptionRestoreTask(this, found ? 0 : 1));
    }
}
