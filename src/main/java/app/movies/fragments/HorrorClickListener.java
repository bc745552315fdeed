package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class HorrorClickListener implements MoviesViews.MoviesViewsListener {

    public HorrorClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
