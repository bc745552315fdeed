package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class SciFiClickListener implements MoviesViews.MoviesViewsListener {

    public SciFiClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
