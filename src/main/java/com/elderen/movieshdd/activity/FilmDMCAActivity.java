/*
 * Lists movies from a remote API in a three-column grid, with a horizontal row of page buttons
 * beneath it. loadPage builds a URL from the stored domain and sends it with RequestSender. When
 * the "encode" preference is "1" it decrypts the response, then reads "count" and "pages" from the
 * JSON, parses the posts into MovieItems and binds the grid and pager on the UI thread. Tapping a
 * page button calls loadPage again with that page's number. onResume hands over to MainActivity as
 * soon as the package named in the "player" preference is installed.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.CategoryCallbackAdapter;
import app.adapter.ItemAdapter;
import app.ads.AesCipher;
import app.ads.PostList;
import app.ads.RequestSender;
import app.detail.InstallPlayerClickListener;
import app.model.ApiUrls;
import app.model.MovieItem;
import app.model.ValuePair;
import util.strings.UrlBuilder;

import com.elderen.movieshdd.MainActivity;
import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.BannerExpress;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FilmDMCAActivity extends l {
    public BannerExpress bannerAd;
    public TextView pagerText;
    public AVLoadingIndicatorView loadingIndicator;
    public NestedScrollView scrollView;
    public RecyclerView movieGrid;
    public RecyclerView pagerList;
    public CategoryCallbackAdapter pagerAdapter;
    public TextView installAdButton;
    public String domain;
    public ArrayList<MovieItem> movies = new ArrayList<>();
    /**
     * This is set to "china" in onCreate and appended directly after apiPath with no separator.
     */
    public String region = "";
    /**
     * Sent as the count parameter on every request.
     */
    public int pageSize = 48;
    public String apiPath = ApiUrls.categoryPostsQuery;
    /**
     * Filled only while empty, so the page buttons come from the first response that gets past the
     * count check.
     */
    public ArrayList<ValuePair> pageItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait.
        if (getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_film_dmca);
        this.region = "china";
        // The base URL comes from the "domain" preference, with a built-in default when it is
        // unset.
        this.domain = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain", "https://movies-api.example/");
        this.movieGrid = findViewById(R.id.rcMovie);
        this.movieGrid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        this.pagerList = findViewById(R.id.rcPager);
        this.scrollView = findViewById(R.id.nestCrollView);
        this.pagerText = findViewById(R.id.tvPager);
        this.loadingIndicator = findViewById(R.id.avLoad);
        this.bannerAd = findViewById(R.id.viewAd);
        this.installAdButton = findViewById(R.id.btnInstallAD);
        this.installAdButton.setOnClickListener(new InstallPlayerClickListener(this));
        try {
            // The first request asks for page 1. The listener's onBegin runs after the grid has
            // been bound.
            loadPage(1, new ListfilmActivity.LoadListener() {
                public void onBegin() {
                    FilmDMCAActivity.this.loadingIndicator.a();
                }

                public void onDone() {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Built over the same pageItems list that loadPage fills, so page entries added there show
        // up through this adapter.
        this.pagerAdapter = new CategoryCallbackAdapter(getApplicationContext(), this.pageItems, new CategoryCallbackAdapter.CategoryCallback() {
            public void onCategoryClick(ValuePair pair) {
                Toast.makeText(FilmDMCAActivity.this, "Load movies...", Toast.LENGTH_SHORT).show();
                // The banner reloads on every page change, before the request is sent.
                FilmDMCAActivity.this.bannerAd.reload();
                // pair.second holds the page number as text. For example, the third button carries
                // "3", which is parsed back to 3.
                FilmDMCAActivity.this.loadPage(Integer.parseInt(pair.second), new ListfilmActivity.LoadListener() {
                    public void onBegin() {
                        FilmDMCAActivity.this.scrollView.e(View.FOCUS_UP);
                    }

                    public void onDone() {
                    }
                });
            }
        });
    }

    public void onResume() {
        boolean isInstalled;
        super.onResume();
        PackageManager pm = getPackageManager();
        // An empty string is used when no player package is stored.
        String packageName = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("player", "");
        try {
            pm.getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        // Only an installed package leads here. MainActivity starts in a new task and this screen
        // finishes, so going back will not return to it.
        if (isInstalled) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }

    public void loadPage(int number, final ListfilmActivity.LoadListener loadListener) {
        // With the defaults, page 2 gives domain + apiPath + "china&count=48&page=2".
        final String pageURL = this.domain + this.apiPath + this.region + "&count=" + this.pageSize + "&page=" + number;
        new RequestSender().sendPost(pageURL, new RequestSender.RequestCallback() {
            public void onFailure() {
                // Failure callbacks switch to the UI thread before calling onDone and showing the
                // toast.
                FilmDMCAActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        loadListener.onDone();
                        Toast.makeText(FilmDMCAActivity.this.getApplicationContext(), "Fail to connect server !", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            public void onResponse(String body) {
                final GridLayoutManager layoutManager;
                String bodyData;
                try {
                    // When "encode" is "1", the body is decrypted with ApiUrls.playKeyName and the
                    // result's value is used. Any other value, including the default "0", uses the
                    // body unchanged.
                    if (FilmDMCAActivity.this.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {
                        bodyData = AesCipher.decrypt(ApiUrls.playKeyName, body).value;
                    } else {
                        bodyData = body;
                    }
                    JSONObject rootObj = new JSONObject(bodyData);
                    // Either key missing throws JSONException, which reaches the catch at the end.
                    int jMoviesCount = rootObj.getInt("count");
                    final int numberPages = rootObj.getInt("pages");
                    // A count of zero or less shows the failure toast and returns without calling
                    // the listener, so the grid keeps its previous contents.
                    if (jMoviesCount <= 0) {
                        FilmDMCAActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    Toast.makeText(FilmDMCAActivity.this.getApplicationContext(), "Fail to connect server !", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                }
                            }
                        });
                        return;
                    }
                    // The field is replaced before the null check below, so a null parse result
                    // also drops the previous list.
                    FilmDMCAActivity.this.movies = new PostList(bodyData).parsePosts();
                    if (FilmDMCAActivity.this.pageItems.size() == 0) {
                        // For pages = 3, this adds ("1","1"), ("2","2") and ("3","3"). Later
                        // responses with a different page count leave the list as it is.
                        for (int j = 0; j < numberPages; j++) {
                            ValuePair item = new ValuePair();
                            item.first = String.valueOf(j + 1);
                            item.second = String.valueOf(j + 1);
                            FilmDMCAActivity.this.pageItems.add(item);
                        }
                    }
                    if (FilmDMCAActivity.this.movies != null) {
                        layoutManager = new GridLayoutManager(FilmDMCAActivity.this.getApplicationContext(), 3);
                        try {
                            FilmDMCAActivity.this.runOnUiThread(new Runnable() {
                                // The grid is bound first, then onBegin runs. After that the pager
                                // gets its horizontal layout and adapter, and the caption is set.
                                public void run() {
                                    ItemAdapter itemAdapters = new ItemAdapter(FilmDMCAActivity.this.getApplicationContext(), FilmDMCAActivity.this.movies);
                                    FilmDMCAActivity.this.movieGrid.setLayoutManager(layoutManager);
                                    FilmDMCAActivity.this.movieGrid.setAdapter(itemAdapters);
                                    loadListener.onBegin();
                                    FilmDMCAActivity.this.pagerList.setLayoutManager(new LinearLayoutManager(FilmDMCAActivity.this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                    itemAdapters.a_5.a();
                                    FilmDMCAActivity.this.pagerList.setAdapter(FilmDMCAActivity.this.pagerAdapter);
                                    // Requesting page 2 of 5 gives "Pages (2/5)".
                                    FilmDMCAActivity.this.pagerText.setText(UrlBuilder.begin("Pages (").append(number).append("/").append(numberPages).append(")").toString());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            FilmDMCAActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    loadListener.onDone();
                                    Toast.makeText(FilmDMCAActivity.this.getApplicationContext(), "Fail to connect server !", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    loadListener.onDone();
                }
            }
        });
    }
}
