/*
 * The Movies tab shows one page at a time of the list selected by query. loadMovies sends a
 * request for a page, and MoviePageCallback fills the grid, the page strip and the label from the
 * reply. pageItems is shared with pagerAdapter. Tapping a page number parses its value and calls
 * loadMovies again, and page numbers divisible by 3 first trigger an ad load.
 */
package app.movies.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

import a.b.i.a.h;
import app.ads.AdFlow;
import app.ads.RequestSender;
import app.adapter.CategoryCallbackAdapter;
import app.model.ApiUrls;
import app.model.MovieItem;
import app.model.ValuePair;

public class MoviesFragment extends h {

    public RecyclerView moviesRecycler, pagerRecycler;
    public LinearLayout loadingLayout;

    /**
     * Reused for every page request made by this fragment.
     */
    public RequestSender moviesApi = new RequestSender();
    public ArrayList<MovieItem> movies = new ArrayList<>();

    public CategoryCallbackAdapter pagerAdapter;
    /**
     * Filled once by MoviePageCallback from the first reply that carries a positive count.
     */
    public ArrayList<ValuePair> pageItems = new ArrayList<>();
    public TextView pageLabel;
    /**
     * The part of the URL placed between baseUrl and the page number. Changing it changes the list
     * loaded by every later page.
     */
    public String query = ApiUrls.recentMoviesQuery;

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_mov, viewGroup, false);

        moviesRecycler = view.findViewById(R.id.rcMovies);
        loadingLayout = view.findViewById(R.id.layout_load);
        pageLabel = view.findViewById(R.id.tvPager);
        pagerRecycler = view.findViewById(R.id.rcPager);

        // An exception while starting the first request is only printed, so the view is still
        // returned.
        try{
            loadMovies(1);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        pagerAdapter = new CategoryCallbackAdapter(g(), pageItems, new CategoryCallbackAdapter.CategoryCallback() {

            @Override
            public void onCategoryClick(ValuePair pair) {
                Toast.makeText(g(), "Load movies...", Toast.LENGTH_SHORT).show();
                // Every third page shows ads first
                if(Integer.parseInt(pair.second)%3 == 0 && Integer.parseInt(pair.second) > 0){
                    Toast.makeText(g(), "Loadding ads...", Toast.LENGTH_SHORT).show();
                    new AdFlow().loadAds(g());
                }
                loadMovies(Integer.parseInt(pair.second));
            }
        });

        return view;
    }

    public final void loadMovies(int page){
        // The page number is appended directly to the string. With page 12 the URL ends in query
        // followed by "12".
        moviesApi.sendPost(ApiUrls.baseUrl + query + page, new MoviePageCallback(this, page));
    }
}
