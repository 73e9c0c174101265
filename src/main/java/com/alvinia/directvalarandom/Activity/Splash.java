/*
 * Startup screen that copies ad settings from a local SQLite table into static fields, sends one
 * ad-configuration request over Volley and schedules its next step three seconds later. The
 * RequestQueue is started and the request enqueued by hand, repeating what RequestQueue.start and
 * RequestQueue.add do. The steps must keep that order: dispatchers running first, then the request
 * registered and queued. The response listener, error listener and delayed runnable all receive
 * this activity, and the delay does not wait for the response.
 */
package com.alvinia.directvalarandom.Activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdViewSettings;
import ads.DatabaseHelper;

import callbacks.AdsErrorListener;
import callbacks.AdsResponseListener;
import callbacks.SplashDelayRunnable;

import com.alvinia.directvalarandom.R;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.CacheDirectorySupplier;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

public class Splash extends AppCompatActivity {
    public DatabaseHelper databaseHelper;

@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    databaseHelper = new DatabaseHelper(Splash.this);
    SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
    // Every row overwrites the same static fields, so after the loop AdViewSettings holds the last
    // row, and an empty table leaves them as they were. The query must return at least 50 columns,
    // since indices 0 to 49 are read.
    Cursor rawQuery = readableDatabase.rawQuery("select * from adview", null);
    while (rawQuery.moveToNext()) {
        AdViewSettings.column0 = rawQuery.getString(0);
        AdViewSettings.column1 = rawQuery.getString(1);
        AdViewSettings.column2 = rawQuery.getString(2);
        AdViewSettings.column3 = rawQuery.getString(3);
        AdViewSettings.column4 = rawQuery.getString(4);
        AdViewSettings.column5 = rawQuery.getString(5);
        AdViewSettings.column6 = rawQuery.getString(6);
        AdViewSettings.column7 = rawQuery.getString(7);
        AdViewSettings.column8 = rawQuery.getString(8);
        AdViewSettings.column9 = rawQuery.getString(9);
        AdViewSettings.column10 = rawQuery.getString(10);
        AdViewSettings.column11 = rawQuery.getString(11);
        AdViewSettings.column12 = rawQuery.getString(12);
        AdViewSettings.column13 = rawQuery.getString(13);
        AdViewSettings.column14 = rawQuery.getString(14);
        AdViewSettings.column15 = rawQuery.getString(15);
        AdViewSettings.column16 = rawQuery.getString(16);
        AdViewSettings.column17 = rawQuery.getString(17);
        AdViewSettings.column18 = rawQuery.getString(18);
        AdViewSettings.column19 = rawQuery.getString(19);
        AdViewSettings.column20 = rawQuery.getString(20);
        AdViewSettings.column21 = rawQuery.getString(21);
        AdViewSettings.column22 = rawQuery.getString(22);
        AdViewSettings.column23 = rawQuery.getString(23);
        AdViewSettings.column24 = rawQuery.getString(24);
        AdViewSettings.column25 = rawQuery.getString(25);
        AdViewSettings.column26 = rawQuery.getString(26);
        AdViewSettings.column27 = rawQuery.getString(27);
        AdViewSettings.column28 = rawQuery.getString(28);
        AdViewSettings.column29 = rawQuery.getString(29);
        AdViewSettings.column30 = rawQuery.getString(30);
        AdViewSettings.column31 = rawQuery.getString(31);
        AdViewSettings.column32 = rawQuery.getString(32);
        AdViewSettings.column33 = rawQuery.getString(33);
        AdViewSettings.column34 = rawQuery.getString(34);
        AdViewSettings.column35 = rawQuery.getString(35);
        AdViewSettings.column36 = rawQuery.getString(36);
        AdViewSettings.column37 = rawQuery.getString(37);
        AdViewSettings.column38 = rawQuery.getString(38);
        AdViewSettings.column39 = rawQuery.getString(39);
        AdViewSettings.column40 = rawQuery.getString(40);
        AdViewSettings.column41 = rawQuery.getString(41);
        AdViewSettings.column42 = rawQuery.getString(42);
        AdViewSettings.column43 = rawQuery.getString(43);
        AdViewSettings.column44 = rawQuery.getString(44);
        AdViewSettings.column45 = rawQuery.getString(45);
        AdViewSettings.column46 = rawQuery.getString(46);
        AdViewSettings.column47 = rawQuery.getString(47);
        AdViewSettings.column48 = rawQuery.getString(48);
        rawQuery.getString(49);
    }
    // Closed once all rows are copied, before any network work starts.
    rawQuery.close();
    BasicNetwork network = new BasicNetwork(new HurlStack());
    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new CacheDirectorySupplier(getApplicationContext())), network);
    // Stop any running dispatchers, then start the cache dispatcher and the network dispatchers
    CacheDispatcher cacheDispatcher = requestQueue.cacheDispatcher;
    // On a queue just built nothing has been started yet, and the null checks let this step pass
    // over the empty slots.
    if (cacheDispatcher != null) {
        cacheDispatcher.quit = true;
        cacheDispatcher.interrupt();
    }
    // Each existing network dispatcher is told to quit and is interrupted so it leaves its
    // blocking wait.
    for (NetworkDispatcher dispatcher : requestQueue.dispatchers) {
        if (dispatcher != null) {
            dispatcher.quit = true;
            dispatcher.interrupt();
        }
    }
    (requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery)).start();
    // Every slot in requestQueue.dispatchers gets a new started dispatcher, so the slot count
    // decides how many run.
    for (int i = 0; i < requestQueue.dispatchers.length; i++) {
        NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
        requestQueue.dispatchers[i] = dispatcher;
        dispatcher.start();
    }
    String adsUrl = "https://adconfig.example/ads/ads.php?pkg=" + getPackageName();
    // Method 1 is Request.Method.POST in Volley; the response listener gets the body as a String,
    // and the error listener receives any failure.
    Request request = new StringRequest(1, adsUrl, new AdsResponseListener(this), new AdsErrorListener(this));
    // Add the request to the queue
    request.requestQueue = requestQueue;
    // Dispatcher threads are already running at this point, so additions to
    // requestQueue.currentRequests are synchronized on it.
    synchronized (requestQueue.currentRequests) {
        requestQueue.currentRequests.add(request);
    }
    // The sequence number from the queue's shared counter orders requests of equal priority.
    request.sequence = requestQueue.sequenceGenerator.incrementAndGet();
    request.addMarker("add-to-queue");
    requestQueue.recordRequestEvent(request, 0);
    // shouldCache picks the entry point: cached requests go through the cache dispatcher first,
    // the rest go straight to the network dispatchers.
    if (!request.shouldCache) {
        requestQueue.networkQueue.add(request);
    } else {
        requestQueue.cacheQueue.add(request);
    }
    // A Handler built with no arguments uses the current thread's looper, the main thread here, so
    // the runnable runs on the UI thread after 3000 ms.
    new Handler().postDelayed(new SplashDelayRunnable(this), 3000L);
}

/**
 * Back is ignored while the splash is showing, since super is not called, so the user cannot leave
 * before the delayed step runs.
 */
@Override
public void onBackPressed()
{

}
}
