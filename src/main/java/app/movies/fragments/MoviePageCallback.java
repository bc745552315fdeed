/*
 * Handles the reply for one page of MoviesFragment. It decrypts the body when the "encode" setting
 * is "1", then reads "count" and "pages". When count is positive it stores the parsed movies on
 * the fragment and fills the shared pageItems once. On the UI thread it then shows a three-column
 * grid, the page strip and the label. A reply with count 0 changes nothing. A null movie list, or
 * any exception while decrypting or parsing, goes to onFailure, which hides the loading layout and
 * shows a toast.
 */
package app.movies.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.elderen.movieshdd.R;

import org.json.JSONObject;

import app.ads.PostList;
import app.ads.AesCipher;
import app.ads.RequestSender;
import app.adapter.CompactItemAdapter;
import app.model.ApiUrls;
import app.model.ValuePair;

public class MoviePageCallback  implements RequestSender.RequestCallback {

    public final MoviesFragment fragment;
    /**
     * The page that was requested, used only for the label. The reply's own page is not read.
     */
    public final int page;

    @Override
    public void onResponse(String body) {
        try {
            SharedPreferences preferences = this.fragment.g().getSharedPreferences("xxx", Context.MODE_PRIVATE);
            // Responses are encrypted when the "encode" setting is on
            if (preferences.getString("encode", "0").equals("1")) {
                body = AesCipher.decrypt(ApiUrls.playKeyName, body).value;
            }
            JSONObject jsonObject = new JSONObject(body);
            // Both fields are required. A missing "count" or "pages" throws, which is reported
            // through onFailure.
            int count = jsonObject.getInt("count");
            int pages = jsonObject.getInt("pages");
            if (count > 0) {
                this.fragment.movies = new PostList(body).parsePosts();
                // Fills only an empty list. For example, 4 pages gives ("1","1") through
                // ("4","4"), and later replies keep those buttons.
                if (this.fragment.pageItems.size() == 0) {
                    int pageNumber = 0;
                    while (pageNumber < pages) {
                        ValuePair valuePair = new ValuePair();
                        pageNumber++;
                        valuePair.first = String.valueOf(pageNumber);
                        valuePair.second = String.valueOf(pageNumber);
                        this.fragment.pageItems.add(valuePair);
                    }
                }
                if (this.fragment.movies != null) {
                    try {
                        this.fragment.d().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MoviePageCallback.this.fragment.loadingLayout.setVisibility(View.GONE);
                                // Three columns with setHasFixedSize(false) below, so the grid is
                                // measured again for each new adapter.
                                GridLayoutManager layoutManager = new GridLayoutManager(MoviePageCallback.this.fragment.g(), 3);
                                MoviePageCallback.this.fragment.moviesRecycler.setLayoutManager(layoutManager);
                                RecyclerView.f adapter = new CompactItemAdapter(MoviePageCallback.this.fragment.g(), MoviePageCallback.this.fragment.movies, R.layout.layout_items_full);
                                MoviePageCallback.this.fragment.moviesRecycler.setAdapter(adapter);
                                adapter.a_5.a();
                                MoviePageCallback.this.fragment.moviesRecycler.setHasFixedSize(false);
                                MoviePageCallback.this.fragment.moviesRecycler.setNestedScrollingEnabled(false);
                                LinearLayoutManager layoutManager2 = new LinearLayoutManager(MoviePageCallback.this.fragment.g(), LinearLayoutManager.HORIZONTAL, false);
                                MoviePageCallback.this.fragment.pagerRecycler.setLayoutManager(layoutManager2);
                                adapter.a_5.a();
                                MoviePageCallback.this.fragment.pagerRecycler.setAdapter(MoviePageCallback.this.fragment.pagerAdapter);
                                // Uses the page count from this reply. For page 3 of 7 the label
                                // reads "Pages (3/7)".
                                MoviePageCallback.this.fragment.pageLabel.setText("Pages (" + MoviePageCallback.this.page + "/" + pages + ")");
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    onFailure();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onFailure();
        }
    }

    public MoviePageCallback(MoviesFragment fragment, int page){
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onFailure() {
        this.fragment.d().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MoviePageCallback.this.fragment.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(MoviePageCallback.this.fragment.g(), "Fail to connect server !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
