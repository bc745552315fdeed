package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

/**
 * Listener for the horror section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
public class HorrorMoviesListener implements MoviesViews.MoviesViewsListener {

    public HorrorMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
