/*
 * Listener for the action section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class ActionMoviesListener implements MoviesViews.MoviesViewsListener {

    public ActionMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
