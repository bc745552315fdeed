package app.movies.fragments;

import com.elderen.movieshdd.view.MoviesViews;

public class ActionClickListener implements MoviesViews.MoviesViewsListener {

    public ActionClickListener(GenresFragment fragment){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
