/*
 * Shows the saved favourites in a three-column grid on a full-screen window. onCreate schedules
 * HideFavoriteProgressRunnable, starts an interstitial load when the ads resource is "1", and then
 * opens FavoriteDatabase, reads the favourites, binds them to an ItemAdapter and closes the
 * database. The database read and the list binding both happen inside onCreate.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.ItemAdapter;
import app.ads.AdFlow;
import app.ads.FallbackFlow;
import app.ads.FavoriteDatabase;
import app.ads.InterstitialLoader;
import app.detail.HideFavoriteProgressRunnable;

import com.elderen.movieshdd.R;

import java.sql.SQLException;
import java.util.ArrayList;

public class FavoriteActivity extends l {
    public RecyclerView movieList;
    public TextView loadAdsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this must
        // stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_favorite);
        movieList = findViewById(R.id.rcMovie);
        loadAdsView = findViewById(R.id.tvLoadAds);

        // This fires 3456 ms after creation whether or not the list has been bound.
        new Handler().postDelayed(
                new HideFavoriteProgressRunnable(FavoriteActivity.this), 3456);

        //Load Ads
        AdFlow adFlow = new AdFlow();
        Context context = getApplicationContext();
        if (getApplicationContext().getResources().getString(R.string.ads).equals("1")) {
            // The placement id comes from the "fb_f1" preference and falls back to the fullid
            // resource when that preference is unset.
            String placementId = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("fb_f1", context.getResources().getString(R.string.fullid));
            InterstitialLoader loader = new InterstitialLoader();
            loader.loadInterstitial(context, new FallbackFlow(adFlow, context, placementId));
        }
        //Retrieve movies favorite
        final FavoriteDatabase databaseAccess = new FavoriteDatabase(getApplicationContext());
        try {
            databaseAccess.openDatabase();
            final ArrayList movieArray = databaseAccess.getFavorites();
            // A null result shows a toast instead of a grid. An empty list still builds an empty
            // grid.
            if (movieArray != null) {
                final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
                try {
                    // onCreate already runs on the UI thread, so runOnUiThread executes this block
                    // immediately instead of queueing it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ItemAdapter itemAdapters = new ItemAdapter(getApplicationContext(), movieArray, R.layout.layout_items_full);
                            itemAdapters.a_5.a();
                            movieList.setLayoutManager(layoutManager);
                            movieList.setHasFixedSize(true);
                            movieList.setAdapter(itemAdapters);
                            movieList.setNestedScrollingEnabled(false);
                        }
                    });
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(FavoriteActivity.this, "No Movie Favorite !", Toast.LENGTH_SHORT).show();
            }
            // This is reached only when opening and reading throw no SQLException.
            databaseAccess.close();
        } catch (SQLException e2) {
            e2.printStackTrace();
        }
    }
}
