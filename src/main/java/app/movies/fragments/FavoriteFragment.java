/*
 * Shows saved favorites as a three-column grid: a() inflates fragment_favorite, keeps the rcMovie
 * list in movieList and calls loadFavorites(), which opens FavoriteDatabase, reads its MovieItem
 * list and hands it to an ItemAdapter using layout_items_full.
 */
package app.movies.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

import a.b.i.a.h;
import app.adapter.ItemAdapter;
import app.ads.FavoriteDatabase;
import app.model.MovieItem;

public class FavoriteFragment extends h {

    public RecyclerView movieList;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        movieList = view.findViewById(R.id.rcMovie);
        loadFavorites();
        return view;
    }

    /**
     * Needs movieList set by a() first; calling it again sets a new adapter built from a fresh
     * read.
     */
    public void loadFavorites() {
        FavoriteDatabase database = new FavoriteDatabase(g());
        try {
            database.openDatabase();
            ArrayList<MovieItem> favorites = database.getFavorites();
            // A null result leaves the grid without an adapter, while an empty list still gets one
            // and shows no items.
            if (favorites != null) {
                movieList.setLayoutManager(new GridLayoutManager(g(), 3));
                movieList.setAdapter(new ItemAdapter(g(), favorites, R.layout.layout_items_full));
                movieList.setNestedScrollingEnabled(false);
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
