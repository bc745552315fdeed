package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class RomanceClickListener implements MoviesViews.MoviesViewsListener {

    public RomanceClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
