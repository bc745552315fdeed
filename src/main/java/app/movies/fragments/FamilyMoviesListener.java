/*
 * Listener for the family section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class FamilyMoviesListener implements MoviesViews.MoviesViewsListener {

    public FamilyMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
