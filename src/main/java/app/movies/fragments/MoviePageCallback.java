package app.movies.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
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
    public final int page;

    @Override
    public void onResponse(String str) {
        try {
            SharedPreferences preferences = this.fragment.g().getSharedPreferences("xxx", Context.MODE_PRIVATE);
            // Responses are encrypted when the "encode" setting is on
            if (preferences.getString("encode", "0").equals("1")) {
                str = AesCipher.decrypt(ApiUrls.playKeyName, str).value;
            }
            JSONObject jsonObject = new JSONObject(str);
            int i = jsonObject.getInt("count");
            int i2 = jsonObject.getInt("pages");
            if (i > 0) {
                this.fragment.movies = new PostList(str).parsePosts();
                if (this.fragment.pageItems.size() == 0) {
                    int i3 = 0;
                    while (i3 < i2) {
                        ValuePair valuePair = new ValuePair();
                        i3++;
                        valuePair.first = String.valueOf(i3);
                        valuePair.second = String.valueOf(i3);
                        this.fragment.pageItems.add(valuePair);
                    }
                }
                if (this.fragment.movies != null) {
                    try {
                        this.fragment.d().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MoviePageCallback.this.fragment.loadingLayout.setVisibility(View.GONE);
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
                                TextView textView = MoviePageCallback.this.fragment.pageLabel;
                                StringBuilder sb = new StringBuilder();
                                sb.append("Pages (");
                                sb.append(MoviePageCallback.this.page);
                                sb.append("/");
                                sb.append(i2);
                                sb.append(")");
                                textView.setText(sb.toString());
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

    public MoviePageCallback(MoviesFragment fragment2, int page){
        fragment = fragment2;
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
