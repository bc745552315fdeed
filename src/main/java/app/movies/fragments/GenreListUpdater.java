/*
 * Runnable that installs the genre row. When run, it gives the fragment's genresRecycler a
 * horizontal layout and a CategoryAdapter over the given list. GenresFragment hands it to
 * runOnUiThread because it changes views.
 */
package app.movies.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.CategoryAdapter;

public class GenreListUpdater implements Runnable {

    public final GenresFragment genresFragment;
    /**
     * The same ValuePair list instance that GenresFragment built, with a display name and a
     * lowercase key in each pair.
     */
    public final ArrayList genres;

    @Override
    public void run() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.genresFragment.g(), LinearLayoutManager.HORIZONTAL, false);
        this.genresFragment.genresRecycler.setLayoutManager(layoutManager);
        RecyclerView.f adapter = new CategoryAdapter(this.genresFragment.g(), this.genres);
        adapter.a_5.a();
        this.genresFragment.genresRecycler.setAdapter(adapter);
        this.genresFragment.genresRecycler.setHasFixedSize(true);
        this.genresFragment.genresRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * The fragment's genresRecycler must already be bound before run is called, because run
     * dereferences it.
     */
    public GenreListUpdater(GenresFragment genresFragment, ArrayList genres) {
        this.genresFragment = genresFragment;
        this.genres = genres;
    }
}
