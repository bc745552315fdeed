/*
 * A MoviesFragment whose inherited query is the recent TV shows query.
 */
package app.movies.fragments;

import app.model.ApiUrls;

public class MovieFragment extends MoviesFragment {
    {
        query = ApiUrls.recentTvShowsQuery;
    }
}
