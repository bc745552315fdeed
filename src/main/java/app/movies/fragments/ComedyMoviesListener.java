/*
 * Listener for the comedy section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class ComedyMoviesListener implements MoviesViews.MoviesViewsListener {

    public ComedyMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
