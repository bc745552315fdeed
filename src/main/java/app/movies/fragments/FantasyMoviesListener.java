/*
 * Listener for the fantasy section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class FantasyMoviesListener implements MoviesViews.MoviesViewsListener {

    public FantasyMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
