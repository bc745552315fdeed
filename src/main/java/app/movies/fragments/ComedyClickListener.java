package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class ComedyClickListener implements MoviesViews.MoviesViewsListener {

    public ComedyClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
