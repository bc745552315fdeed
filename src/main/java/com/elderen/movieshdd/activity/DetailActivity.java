/*
 * Shows one title's page. Intent extras fill the views at once, then a POST for the post's detail
 * goes to the stored domain and is handed to MovieDetailCallback. Each opening writes a history
 * entry, and the favorite button toggles a record in the same database. The server, download and
 * episode lists all use StreamAdapter over Payload pairs, where value holds the row text and label
 * holds the URL or slug. Playing goes through play, which starts WatchActivity with a URL. The
 * static helpers and DetailResponseHandler post their view work with runOnUiThread, so they may be
 * called off the main thread.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.StreamAdapter;
import app.ads.AesCipher;
import app.ads.EmbedUrlParser;
import app.ads.FavoriteDatabase;
import app.ads.RequestSender;
import app.detail.DetailFetchCallback;
import app.detail.FinishClickListener;
import app.detail.HideCastClickListener;
import app.detail.HideDownloadClickListener;
import app.detail.HideStreamClickListener;
import app.detail.MovieDetailCallback;
import app.detail.NoOpClickListener;
import app.detail.PleaseTryAgainToast;
import app.detail.ProCheckClickListener;
import app.detail.ResponseCallbacks;
import app.model.ApiUrls;
import app.model.MovieItem;
import app.model.Payload;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

public class DetailActivity extends l {
    /**
     * Nothing in this class assigns it, so it stays null until the detail answer sets it; the
     * trailer button and DetailTest's page helper both depend on it being set.
     */
    public MovieItem movieDetail;
    public String pageUrl, movieId, movieTitle, description, poster, banner, rating, quality, lastTitle, type;
    public ArrayList<String> streamUrls, episodeTitles, episodeSlugs;
    public TextView titleText, descriptionText, rateText, countryText, runtimeText, qualityText, loadAdsText, favoriteButton;
    public ImageView posterImage, bannerImage;
    public View trailerLayout;
    public LinearLayout streamLayout, downloadLayout, castLayout;
    public RecyclerView streamList, downloadList, episodeList;
    /**
     * Set by the dialog's AdLoadClickListener, which reaches this activity through its callback's
     * owner; storing it here keeps the object alive after the listener is done.
     */
    public b.g.b.b.a.r.b_2 rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent in = getIntent();
        movieId = in.getStringExtra("id");
        pageUrl = in.getStringExtra("link");
        movieTitle = in.getStringExtra("title");
        description = in.getStringExtra("description");
        banner = in.getStringExtra("banner");
        poster = in.getStringExtra("poster");
        rating = in.getStringExtra("rate");
        quality = in.getStringExtra("quality");
        type = in.getStringExtra("type");
        // Any of these three lists may be missing from the intent and so be null; populateLists
        // checks for that before use.
        streamUrls = in.getStringArrayListExtra("server");
        episodeTitles = in.getStringArrayListExtra("eptitle");
        episodeSlugs = in.getStringArrayListExtra("epslug");

        titleText = (TextView) findViewById(R.id.tvTitle);
        descriptionText = (TextView) findViewById(R.id.tvDescription);
        rateText = (TextView) findViewById(R.id.tvRate);
        countryText = (TextView) findViewById(R.id.tvCountry);
        runtimeText = (TextView) findViewById(R.id.tvRuntime);
        qualityText = (TextView) findViewById(R.id.tvQuality);
        loadAdsText = (TextView) findViewById(R.id.tvLoadAds);
        posterImage = (ImageView) findViewById(R.id.imgPoster);
        bannerImage = (ImageView) findViewById(R.id.imgBanner);
        trailerLayout = findViewById(R.id.btnTrailer);
        streamLayout = (LinearLayout) findViewById(R.id.layoutStream);
        downloadLayout = (LinearLayout) findViewById(R.id.layoutDownload);
        castLayout = (LinearLayout) findViewById(R.id.layoutCast);
        streamList = (RecyclerView) findViewById(R.id.rcStream);
        downloadList = (RecyclerView) findViewById(R.id.rcDownload);
        episodeList = (RecyclerView) findViewById(R.id.rcEpisode);
        favoriteButton = (TextView) findViewById(R.id.btnFavorite);

        titleText.setText(movieTitle);
        descriptionText.setText(description);
        rateText.setText(rating);
        qualityText.setText(quality);
        // An exception from either image call is swallowed, so the page still opens without
        // images.
        try {
            b.d.a.c_2.c(getApplicationContext()).a(poster).a(posterImage);
            b.d.a.c_2.c(getApplicationContext()).a(banner).a(bannerImage);
        } catch (Exception e) {}

        findViewById(R.id.btnBack).setOnClickListener(new FinishClickListener(this));
        // Per DetailTest, Play raises a dialog first, but with vip set or ads set to "0" it shows
        // the server panel at once; Download with pro required opens ProActivity.
        findViewById(R.id.btnPlay).setOnClickListener(new AdClickListener(this));
        findViewById(R.id.btnDownload).setOnClickListener(new ProCheckClickListener(this));
        findViewById(R.id.btnCast).setOnClickListener(new app.detail.AdLoadClickListener(this));
        findViewById(R.id.btnCloseStream).setOnClickListener(new HideStreamClickListener(this));
        findViewById(R.id.btnCloseDownload).setOnClickListener(new HideDownloadClickListener(this));
        findViewById(R.id.btnCloseCast).setOnClickListener(new HideCastClickListener(this));
        // Setting a click listener makes each panel clickable, so a tap on its background is taken
        // by the panel instead of passing to the page beneath.
        streamLayout.setOnClickListener(new NoOpClickListener(this));
        downloadLayout.setOnClickListener(new NoOpClickListener(this));
        castLayout.setOnClickListener(new NoOpClickListener(this));
        trailerLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Appends movieDetail.trailerId to a watch URL, so this tap needs the detail
                // answer to have set movieDetail.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + movieDetail.trailerId)));
            }
        });
        findViewById(R.id.btnInstallCast).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no stored package, the store link is built with an empty id; any failure to
                // start it is ignored.
                String pkg = getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("castplayer", "");
                try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))); } catch (Exception e) {}
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    FavoriteDatabase db = new FavoriteDatabase(getApplicationContext());
                    db.openDatabase();
                    // The preference flag keyed by this prefix plus the movie id picks the branch:
                    // if it is set, the favorite is removed; otherwise it is added, stamped with
                    // the current time in whole seconds (milliseconds divided by 1000).
                    if (getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("add_faovrite" + movieId, false)) {
                        db.removeFavorite(getApplicationContext(), movieId);
                    } else {
                        db.addFavorite(getApplicationContext(), movieId, movieTitle, description, banner, poster, pageUrl, rating, quality,
                                (int) (System.currentTimeMillis() / 1000), type);
                    }
                    db.close();
                } catch (Exception e) {}
            }
        });

        try {
            // Every opening records a history entry before the detail request is sent; database
            // errors are dropped so the page still loads.
            FavoriteDatabase db = new FavoriteDatabase(getApplicationContext());
            db.openDatabase();
            db.addHistory(getApplicationContext(), movieId, movieTitle, description, banner, poster, pageUrl, rating, quality,
                    (int) (System.currentTimeMillis() / 1000), type);
            db.close();
        } catch (Exception e) {}

        // The lists come only from the intent extras, so they do not wait for the detail request.
        populateLists();
        // A domain stored by the config replaces ApiUrls.baseUrl; without one, the built-in base
        // is used.
        String domain = getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain", ApiUrls.baseUrl);
        new RequestSender().sendPost(domain + ApiUrls.postQuery + movieId, new MovieDetailCallback(this));
    }

    /**
     * Server rows are numbered from one, so the third URL becomes "Server 3". One server list
     * feeds two adapters: the stream list plays through play, and the download list opens the raw
     * URL with a view intent. Episode rows exist only when both episode extras arrived, and
     * pairing stops at the shorter list, so 5 titles and 4 slugs give 4 rows.
     */
    public void populateLists() {
        ArrayList<Payload> servers = new ArrayList<>();
        for (int i = 0; streamUrls != null && i < streamUrls.size(); i++) {
            Payload p = new Payload();
            p.value = "Server " + (i + 1);
            p.label = streamUrls.get(i);
            servers.add(p);
        }
        streamList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        streamList.setAdapter(new StreamAdapter(getApplicationContext(), servers, new StreamAdapter.StreamCallback() {
            public void onStreamClick(Payload payload) { play(payload.label); }
        }));
        downloadList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        downloadList.setAdapter(new StreamAdapter(getApplicationContext(), servers, new StreamAdapter.StreamCallback() {
            public void onStreamClick(Payload payload) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payload.label)));
            }
        }));
        if (episodeTitles != null && episodeSlugs != null) {
            ArrayList<Payload> episodes = new ArrayList<>();
            for (int i = 0; i < episodeTitles.size() && i < episodeSlugs.size(); i++) {
                Payload p = new Payload();
                p.value = episodeTitles.get(i);
                p.label = episodeSlugs.get(i);
                episodes.add(p);
            }
            episodeList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            episodeList.setAdapter(new StreamAdapter(getApplicationContext(), episodes, new StreamAdapter.StreamCallback() {
                public void onStreamClick(Payload payload) { loadEpisode(payload.label); }
            }));
            // Only this path makes the episode list visible; without episode extras it keeps its
            // layout visibility.
            episodeList.setVisibility(View.VISIBLE);
        }
    }

    public void play(String url) {
        Intent intent = new Intent(getApplicationContext(), WatchActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Sends a POST for the slug to the stored domain plus the episode query. The answer reaches
     * DetailResponseHandler through DetailFetchCallback and ResponseCallbacks, and the handler
     * either plays the parsed embed URL or shows the retry toast.
     */
    public void loadEpisode(String slug) {
        String url = getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain", ApiUrls.baseUrl) + ApiUrls.episodeQuery + slug;
        d.w client = new d.w();
        d.z.a_2 builder = new d.z.a_2();
        builder.a(url);
        builder.a("POST", new d.q(new ArrayList<String>(), new ArrayList<String>()));
        ((d.y) client.a(builder.a())).a(new DetailFetchCallback(new ResponseCallbacks(), new DetailResponseHandler(this, this)));
    }

    /**
     * Posts to the UI thread so callers on any thread can reveal the server panel.
     */
    public static void handlePlayClick(final DetailActivity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() { activity.streamLayout.setVisibility(View.VISIBLE); }
        });
    }

    /**
     * If the configured cast package is installed, opens the page URL inside that package; if the
     * lookup throws NameNotFoundException, shows the install panel instead. Any other failure is
     * ignored.
     */
    public static void openCastPlayer(final DetailActivity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                String pkg = activity.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("castplayer", "");
                try {
                    activity.getPackageManager().getPackageInfo(pkg, 0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.pageUrl));
                    intent.setPackage(pkg);
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    activity.castLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {}
            }
        });
    }

    /**
     * The one caller in this class passes the same activity for both fields: outer posts the UI
     * work, and activity reads the preferences.
     */
    public static class DetailResponseHandler implements ResponseCallbacks.ResponseListener {
        public final DetailActivity outer;
        public final DetailActivity activity;
        public DetailResponseHandler(DetailActivity outer, DetailActivity activity){this.outer=outer;this.activity=activity;}

        public void onResult(String result) {
            String url = null;
            try {
                String json = result;
                // When the stored "encode" flag is "1", the body is decrypted with the play key
                // first; any other value, including the default "0", leaves the body as it is.
                if (activity.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {
                    json = AesCipher.decrypt(ApiUrls.playKeyName, result).value;
                }
                url = new EmbedUrlParser().getEmbedUrl(json);
                // org.json escapes "/" in the array text: drop the "\"
                if (url != null) { url = url.replace("\\", ""); if (!url.startsWith("http")) url = "http://" + url; }
            } catch (Exception e) { url = null; }
            // A decrypt or parse exception and a missing embed URL both end here, in the retry
            // toast instead of play.
            if (url == null) {
                outer.runOnUiThread(new PleaseTryAgainToast(this));
                return;
            }
            // Copied into a final local so the Runnable can capture it.
            final String playUrl = url;
            outer.runOnUiThread(new Runnable() {
                public void run() { outer.play(playUrl); }
            });
        }
    }
}
