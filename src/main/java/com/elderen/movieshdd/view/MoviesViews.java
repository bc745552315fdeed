/*
 * Shows a titled, horizontal row of movies for one category slug. init inflates the layout and
 * wires the "more" link, and setup stores the slug, requests the first twelve posts of that
 * category from the stored domain, and fills the list. setup must come after init, which the XML
 * constructor runs itself but the one-argument constructor leaves to the caller. onStart runs on
 * the calling thread before the request, and onFinish runs on the UI thread after either success
 * or failure.
 */
package com.elderen.movieshdd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.ads.AesCipher;
import app.ads.PostList;
import app.ads.RequestSender;
import app.model.ApiUrls;
import app.model.MovieItem;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.ListfilmActivity;

import java.util.ArrayList;

public class MoviesViews extends LinearLayout {

    public TextView titleText, moreText;
    public RecyclerView moviesRecycler;
    /**
     * Stays empty until setup runs, so tapping "more" before then sends an empty id.
     */
    public String slug = "";

    public MoviesViews(Context context) {
        super(context);
    }

    public MoviesViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_movies, this, true);
        titleText = findViewById(R.id.tvTitle);
        moreText = findViewById(R.id.tvMore);
        moviesRecycler = findViewById(R.id.rcMovies);
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ListfilmActivity.class);
                intent.putExtra("id", slug);
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
                if (!(getContext() instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                getContext().startActivity(intent);
            }
        });
    }

    public void setup(final Activity activity, String slug, String title, final MoviesViewsListener listener) {
        this.slug = slug;
        titleText.setText(title);
        listener.onStart();
        String domain = getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain", ApiUrls.baseUrl);
        // Always asks for page 1 with 12 items; for example, slug "action" adds
        // "action&count=12&page=1" after the category query.
        String url = domain + ApiUrls.categoryPostsQuery + slug + "&count=12&page=1";
        new RequestSender().sendPost(url, new RequestSender.RequestCallback() {
            @Override
            public void onResponse(String body) {
                try {
                    // Same rule as the detail page: decrypt only when the stored "encode" flag is
                    // "1".
                    if (getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {
                        body = AesCipher.decrypt(ApiUrls.playKeyName, body).value;
                    }
                    final ArrayList<MovieItem> posts = new PostList(body).parsePosts();
                    // A null result from parsePosts counts as a failure, and onFailure still calls
                    // onFinish, so the listener always hears the end.
                    if (posts == null) {
                        onFailure();
                        return;
                    }
                    // The response may come on another thread, so the views are changed only
                    // through the activity's UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new manager and adapter are set on each call, so calling setup
                            // again replaces the earlier list.
                            moviesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                            moviesRecycler.setAdapter(new ItemAdapter(activity, posts));
                            listener.onFinish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                    }
                });
            }
        });
    }

    public interface MoviesViewsListener {
        void onStart();
        void onFinish();
    }
}
