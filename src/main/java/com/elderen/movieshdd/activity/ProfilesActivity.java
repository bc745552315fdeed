/*
 * Fills two lists from the local FavoriteDatabase when the activity is created: up to 66 favorites
 * in a horizontal row and up to 30 history items in a three-column grid. Each list opens the
 * database, runs its query and closes it in its own try block, so a SQLException in one still lets
 * the other load. A button gets a FavoriteClickListener, and the ads text is hidden once creation
 * finishes.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.ads.FavoriteDatabase;
import app.detail.FavoriteClickListener;
import app.model.MovieItem;

import com.elderen.movieshdd.R;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Class is responsible for handling profile info such as history and favorites
 */
public class ProfilesActivity extends l{

    public RecyclerView favoriteList, historyList;
    public ItemAdapter listAdapter;
    public TextView moreFavoriteButton,adsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if(isTablet){
                   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
               }else{
                       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                   }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profiles);

        favoriteList = (RecyclerView) findViewById(R.id.rcFavorite);
        historyList = (RecyclerView) findViewById(R.id.rcHistory);
        // Nested scrolling is turned off on both lists, and both are told that adapter changes do
        // not alter their size.
        favoriteList.setNestedScrollingEnabled(false);
          favoriteList.setHasFixedSize(true); 
          historyList.setHasFixedSize(true); 
          historyList.setNestedScrollingEnabled(false);
          
        moreFavoriteButton = (TextView) findViewById(R.id.btnMoreFavorite);
        moreFavoriteButton.setOnClickListener(new FavoriteClickListener(ProfilesActivity.this));
        adsText = (TextView)findViewById(R.id.tvLoadAds);
   

        /*get history and favorites from database*/
        FavoriteDatabase favoriteDatabase = new FavoriteDatabase(getApplicationContext());
        try {
            favoriteDatabase.openDatabase();
            // The adapter is attached even if the result is null, but the horizontal layout
            // manager is set only when it is not null.
            final ArrayList<MovieItem> filmList = favoriteDatabase.getFavoritesLimit(66);
            listAdapter = new ItemAdapter(getApplicationContext(), filmList);
            favoriteList.setAdapter(listAdapter);
            if(filmList!=null){
                final LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                try {
                    // onCreate already runs on the UI thread, so runOnUiThread runs this block at
                    // once instead of posting it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listAdapter.a_5.a();

                            favoriteList.setLayoutManager(linearLayoutManager);
                            favoriteList.setBackgroundColor(Color.parseColor("#141414"));
                        }
                    });
                } catch (Exception e) {

                }
            }

            favoriteDatabase.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        try {
            // Reopens the database that the favorites block closed; history is capped at 30
            // entries.
            favoriteDatabase.openDatabase();
            final ArrayList<MovieItem> historyMovies = favoriteDatabase.getHistoryLimit(30);

            // On a null history nothing is attached, so historyList gets neither an adapter nor a
            // layout manager.
            if(historyMovies!=null){
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ItemAdapter itemAdapter = new ItemAdapter(getApplicationContext(), historyMovies);
                           itemAdapter.a_5.a();
                            historyList.setLayoutManager(gridLayoutManager);
                            historyList.setAdapter(itemAdapter);
                        }
                    });
                } catch (Exception e) {

                }
            }
            favoriteDatabase.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        final Handler handler = new Handler();
		  // Even with a zero delay, hiding the ads text waits until onCreate returns and the main
		  // looper reaches this message.
		  handler.postDelayed(new Runnable() {
						   @Override
						   public void run() {
							   adsText.setVisibility(View.GONE);
						   }
					   }, 0);
    }
}
