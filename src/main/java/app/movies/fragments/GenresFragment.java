/*
 * Builds the Genres tab. It binds ten MoviesViews sections and a genre row from fragment_genres,
 * fills the genre row on the UI thread through GenreListUpdater, then calls setup on each section
 * with a lowercase key, a heading and a listener class. Every one of those listeners ignores its
 * fragment and has empty callbacks.
 */
package app.movies.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.MoviesViews;

import java.util.ArrayList;

import a.b.i.a.h;
import app.model.ValuePair;

public class GenresFragment  extends h {

    /**
     * Each field is bound by findViewById in a(). A missing id in the layout makes the matching
     * setup call fail on null.
     */
    public MoviesViews actionMovies, scifiMovies, comedyMovies, horrorMovies, animationMovies,
            familyMovies, musicMovies, fantasyMovies, romanceMovies, thrillerMovies;

    public RecyclerView genresRecycler;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_genres, viewGroup, false);

        actionMovies = view.findViewById(R.id.rcAction);
        scifiMovies = view.findViewById(R.id.rcScifi);
        comedyMovies = view.findViewById(R.id.rcComedy);
        horrorMovies = view.findViewById(R.id.rcHorror);
        animationMovies = view.findViewById(R.id.rcAnimation);
        familyMovies = view.findViewById(R.id.rcFamily);
        musicMovies = view.findViewById(R.id.rcMusic);
        fantasyMovies = view.findViewById(R.id.rcFantasy);
        romanceMovies = view.findViewById(R.id.rcRomance);
        thrillerMovies = view.findViewById(R.id.rcThriller);

        genresRecycler = view.findViewById(R.id.rcGenres);

        // Builds 21 pairs, each holding the display name and its lowercase form. For example,
        // "Sci-fi" becomes ("Sci-fi", "sci-fi"), which matches the key passed to the sci-fi
        // section below.
        ArrayList genres = new ArrayList();
        for (String genre : new String[]{"Action", "Animation", "Adventure", "Biography", "Bollywood", "Comedy", "Crime", "Drama", "Family", "Fantasy", "History", "Horror", "Music", "Musical", "Mystery", "Romance", "Sci-fi", "Short", "Sport", "Thriller", "Western"}) {
            ValuePair valuePair = new ValuePair();
            valuePair.first = genre;
            valuePair.second = genre.toLowerCase();
            genres.add(valuePair);
        }
        // genresRecycler must be assigned before this runs, because GenreListUpdater reads it.
        d().runOnUiThread(new GenreListUpdater(this, genres));

        // Keys are lowercase and match the corresponding genre pairs, and headings append "
        // movies". The order of these calls does not depend on the layout order.
        scifiMovies.setup(d(), "sci-fi", "Sci-fi movies", new SciFiMoviesListener(this));
        actionMovies.setup(d(), "action", "Action movies", new ActionMoviesListener(this));
        comedyMovies.setup(d(), "comedy", "Comedy movies", new ComedyMoviesListener(this));
        horrorMovies.setup(d(), "horror", "Horror movies", new HorrorMoviesListener(this));
        animationMovies.setup(d(), "animation", "Animation movies", new AnimationMoviesListener(this));
        familyMovies.setup(d(), "family", "Family movies", new FamilyMoviesListener(this));
        musicMovies.setup(d(), "music", "Music movies", new MusicMoviesListener(this));
        fantasyMovies.setup(d(), "fantasy", "Fantasy movies", new FantasyMoviesListener(this));
        romanceMovies.setup(d(), "romance", "Romance movies", new RomanceMoviesListener(this));
        thrillerMovies.setup(d(), "thriller", "Thriller movies", new ThrillerMoviesListener(this));

        return view;
    }
}
