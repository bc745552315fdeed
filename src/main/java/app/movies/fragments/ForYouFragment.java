/*
 * Builds the "For you" tab by inflating its layout and calling setup on three MoviesViews
 * sections. Each section gets the object from d(), a key string, a visible heading and a listener
 * whose callbacks do nothing.
 */
package app.movies.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.MoviesViews;

import a.b.i.a.h;

public class ForYouFragment  extends h {

    /**
     * Looked up from the inflated layout in a(). Each id must exist in fragment_foryou, otherwise
     * the setup calls below fail on null.
     */
    public MoviesViews movies2019, topRatedMovies, requestMovies;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_foryou, viewGroup, false);

        requestMovies = view.findViewById(R.id.rcRequest);
        movies2019 = view.findViewById(R.id.rc2019);
        topRatedMovies = view.findViewById(R.id.rcBest);

        // The keys passed here are "2019", "cinema" and "request". Each key is paired with the
        // heading shown above its row.
        movies2019.setup(d(), "2019", "2019 movies", new MoviesViews.MoviesViewsListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        topRatedMovies.setup(d(), "cinema", "Top Rated Movies", new MoviesViews.MoviesViewsListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        requestMovies.setup(d(), "request", "Request Movies", new MoviesViews.MoviesViewsListener() {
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
