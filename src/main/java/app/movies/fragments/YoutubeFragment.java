/*
 * Builds a screen holding one MoviesViews row whose category slug comes from the "youtube"
 * preference. The slug is lower-cased for the request and upper-cased for the heading. Both
 * listener callbacks are empty, so no loading state is shown.
 */
package app.movies.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.MoviesViews;

import a.b.i.a.h;

public class YoutubeFragment extends h {

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_studio, viewGroup, false);
        LinearLayout linearLayout = view.findViewById(R.id.layout_studio);

        // An unset preference gives an empty slug, and the request then names no category.
        String slug = g().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("youtube", "");
        MoviesViews movieView = new MoviesViews(g());
        // The one-argument constructor skips init(), so init must be called here before setup uses
        // the title and list views.
        movieView.init();
        linearLayout.addView(movieView);
        movieView.setup(d(), slug.toLowerCase(), slug.toUpperCase(), new MoviesViews.MoviesViewsListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
        return view;
    }
}
