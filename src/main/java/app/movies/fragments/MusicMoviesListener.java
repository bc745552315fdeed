/*
 * Listener for the music section of GenresFragment. It ignores the fragment passed in, and both
 * callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class MusicMoviesListener implements MoviesViews.MoviesViewsListener {

    public MusicMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
