/*
 * Listener for the animation section of GenresFragment. It ignores the fragment passed in, and
 * both callbacks do nothing.
 */
package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class AnimationMoviesListener implements MoviesViews.MoviesViewsListener {

    public AnimationMoviesListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
