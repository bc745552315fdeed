package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class MusicClickListener implements MoviesViews.MoviesViewsListener {

    public MusicClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
