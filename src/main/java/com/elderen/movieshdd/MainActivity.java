/*
 * Sets up the main screen in onCreate: binds the banner pager, banner layout and notice text,
 * shows notice_title from the "xxx" preferences, and attaches click listeners for the notice,
 * profiles and settings. It then posts a request for the first page of recent movies, with
 * MovieListCallback receiving this activity.
 */
package com.elderen.movieshdd;

import a.b.j.a.l;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.RequestSender;
import app.main.MovieListCallback;
import app.main.NoticeClickListener;
import app.main.ProfilesClickListener;
import app.main.SettingsClickListener;
import app.model.ApiUrls;
import app.model.MovieItem;

import java.util.ArrayList;

public class MainActivity extends l {

    /**
     * Starts as an empty, non-null list.
     */
    public ArrayList<MovieItem> bannerPosts = new ArrayList<>();
    public ViewPager bannerPager;
    public LinearLayout bannerLayout;
    public TextView noticeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerLayout = findViewById(R.id.layout_banner);
        bannerPager = findViewById(R.id.vpBanner);
        noticeText = findViewById(R.id.tvNotice);

        // An unset notice_title reads as "", leaving the notice blank.
        noticeText.setText(getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("notice_title", ""));
        noticeText.setOnClickListener(new NoticeClickListener(this));
        findViewById(R.id.btnProfiles).setOnClickListener(new ProfilesClickListener(this));
        findViewById(R.id.btnSettings).setOnClickListener(new SettingsClickListener(this));

        // The request is sent after the views are bound. The page number 1 is appended as text
        // after ApiUrls.baseUrl and ApiUrls.recentMoviesQuery, so the query must end where the
        // page number belongs.
        new RequestSender().sendPost(ApiUrls.baseUrl + ApiUrls.recentMoviesQuery + 1, new MovieListCallback(this, this));
    }
}
