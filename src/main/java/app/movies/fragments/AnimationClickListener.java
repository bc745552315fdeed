package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class AnimationClickListener implements MoviesViews.MoviesViewsListener {

    public AnimationClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
