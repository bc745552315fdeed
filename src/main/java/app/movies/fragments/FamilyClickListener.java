package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class FamilyClickListener implements MoviesViews.MoviesViewsListener {

    public FamilyClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
