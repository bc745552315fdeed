package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class ThrillerClickListener implements MoviesViews.MoviesViewsListener {

    public ThrillerClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
