/*
 * Shows trending movies one page at a time. loadPage posts a request for one page and decrypts the
 * reply when the "encode" setting is "1". It then reads the page count and the movie list. On the
 * UI thread it fills a single-column grid, attaches the page-number strip, updates the label and
 * calls the listener's onFinish. pageItems is filled only by a reply that finds it empty, and it
 * is the same list pagerAdapter shows, so the strip keeps the first page count it saw. Tapping a
 * page number goes back through loadPage and finally acts on the scroll container.
 */
package app.movies.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

import org.json.JSONObject;

import a.b.i.a.h;
import app.ads.AesCipher;
import app.ads.PostList;
import app.ads.RequestSender;
import app.adapter.CategoryCallbackAdapter;
import app.adapter.TrendAdapter;
import app.model.ApiUrls;
import app.model.MovieItem;
import app.model.ValuePair;
import util.strings.UrlBuilder;

public class DiscoverFragment extends h {

    public RecyclerView moviesRecycler;
    public RecyclerView pagerRecycler;
    public NestedScrollView scrollContainer;

    public TextView pageLabel;
    /**
     * Replaced with the list parsed from each successful reply, so it always holds the page shown
     * last.
     */
    public ArrayList<MovieItem> movies = new ArrayList<>();
    /**
     * Starts at 1 and keeps its previous value when a reply has no readable "pages" field.
     */
    public int pageCount = 1;
    /**
     * One pair per page, where both halves are the 1-based page number as text. The pager click
     * parses second back to an int.
     */
    public ArrayList<ValuePair> pageItems = new ArrayList<ValuePair>();

    public CategoryCallbackAdapter pagerAdapter;

    /**
     * loadPage calls onFinish on the UI thread after the views are filled. It calls onStart when
     * the request fails.
     */
    public static interface PageListener {
        void onStart();
        void onFinish();
    }

    /**
     * The listener's onFinish runs only if the reply parses to a non-null movie list.
     */
    public void loadPage(int page, final PageListener listener) {
        RequestSender sender = new RequestSender();
        SharedPreferences preferences = g().getSharedPreferences("xxx", Context.MODE_PRIVATE);
        // With no stored domain and page 2, the URL becomes the default domain, then trendsPath,
        // then "facebook&page=2&limit=15", appended in that order.
        String url = UrlBuilder.begin(preferences.getString("domain", "https://streaming.example/")).append(ApiUrls.trendsPath).append("facebook&page=").append(page).append("&limit=15").toString();
        sender.sendPost(url, new RequestSender.RequestCallback() {
            @Override
            public void onResponse(String body) {
                SharedPreferences preferences = g().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                // Responses are encrypted when the "encode" setting is on
                if(preferences.getString("encode", "0").equals("1")){
                    body = AesCipher.decrypt(ApiUrls.playKeyName, body).value;
                }
                try{
                    JSONObject jsonObject = new JSONObject(body);
                    // If this throws, the stack trace is printed and pageCount stays as it was;
                    // the steps below still run.
                    pageCount = jsonObject.getInt("pages");
                }catch (Exception ex){
                    try {
                        ex.printStackTrace();
                    }catch (Exception exx){
                        exx.printStackTrace();
                    }
                }
                try{
                    // Built only once. For example, a pageCount of 3 gives ("1","1"), ("2","2"),
                    // ("3","3"), and later replies never rebuild the list even if their page count
                    // differs.
                    if(pageItems.size() == 0){
                        for(int i = 0; i < pageCount; i++){
                            ValuePair valuePair = new ValuePair();
                            valuePair.first = String.valueOf(i+1);
                            valuePair.second = String.valueOf(i+1);
                            pageItems.add(valuePair);
                        }
                    }
                }catch (Exception exx){
                    try {
                        exx.printStackTrace();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                try{
                    // A null result skips the whole UI update, so the listener's onFinish is never
                    // called for this page.
                    movies = new PostList(body).parseData();
                    if(movies != null){
                        try{
                            d().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GridLayoutManager layoutManager = new GridLayoutManager(g(), 1);
                                    // Every branch returns 1. Combined with a span count of 1,
                                    // each item takes a full row whatever its position.
                                    layoutManager.a(new GridLayoutManager.c_2() {
                                        @Override
                                        public int a(int position) {
                                            switch (position%8){
                                                case 1:
                                                    return 1;
                                                case 2:
                                                    return 1;
                                                case 3:
                                                    return 1;
                                                case 4:
                                                    return 1;
                                                case 5:
                                                    return 1;
                                                case 6:
                                                    return 1;
                                                default:
                                                    return 1;
                                            }
                                        }
                                    });
                                    moviesRecycler.setLayoutManager(layoutManager);
                                    RecyclerView.f adapter = new TrendAdapter(d(), g(), movies);
                                    moviesRecycler.setAdapter(adapter);
                                    adapter.a_5.a();
                                    moviesRecycler.setHasFixedSize(true);
                                    moviesRecycler.setNestedScrollingEnabled(false);

                                    // An exception in the pager setup is printed here, and
                                    // listener.onFinish below still runs.
                                    try{
                                        LinearLayoutManager pagerLayoutManager = new LinearLayoutManager(g(), LinearLayoutManager.HORIZONTAL, false);
                                        pagerRecycler.setLayoutManager(pagerLayoutManager);
                                        adapter.a_5.a();
                                        pagerRecycler.setAdapter(pagerAdapter);
                                        // Loading page 2 of 5 shows "Pages (2/5)". The page number
                                        // comes from the argument, not from the reply.
                                        pageLabel.setText("Pages (" + page + "/" + pageCount + ")");
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }
                                    listener.onFinish();
                                }
                            });
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A failed request is reported through the listener's onStart. No view is touched.
                listener.onStart();
            }
        });
    }

    /**
     * Inflates fragment_discover, binds the four views, starts loading page 1 with a listener that
     * does nothing, then builds the pager adapter.
     */
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_discover, viewGroup, false);

        pageLabel = view.findViewById(R.id.tvPager);
        pagerRecycler = view.findViewById(R.id.rcPager);

        moviesRecycler = view.findViewById(R.id.rcData);
        scrollContainer = view.findViewById(R.id.nestCrollView);

        loadPage(1, new PageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {


            }
        });

        // Wraps the same pageItems list that loadPage fills, so the page buttons come from the
        // first reply's page count.
        pagerAdapter = new CategoryCallbackAdapter(g(), pageItems, new CategoryCallbackAdapter.CategoryCallback() {
            @Override
            public void onCategoryClick(final ValuePair pair) {
                Toast.makeText(d(), "Load movies...", Toast.LENGTH_SHORT).show();
                // pair.second is always a numeric string, because loadPage builds every pair from
                // i+1.
                loadPage(Integer.parseInt(pair.second), new PageListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        // When the first load of the chosen page finishes, the same page is loaded
                        // again. Only after this second load finishes is e called on
                        // scrollContainer with View.FOCUS_UP.
                        loadPage(Integer.parseInt(pair.second), new PageListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {
                                scrollContainer.e(View.FOCUS_UP);
                            }
                        });
                    }
                });
            }
        });

        return view;
    }
}
