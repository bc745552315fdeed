package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class FantasyClickListener implements MoviesViews.MoviesViewsListener {

    public FantasyClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
