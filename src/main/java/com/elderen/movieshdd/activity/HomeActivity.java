/*
 * The entry screen, whose content depends on values stored in the "xxx" preferences. onCreate may
 * open ProActivity, show an update dialog, or switch to FilmDMCAActivity and finish.
 * setupMainScreen runs only when "hd" is "1" and "packagename" matches this app. It builds the
 * search box, the five-tab bottom bar with its fragments, and the interstitial object that
 * onBackPressed inspects before the exit dialog. Choosing to stay in that dialog calls
 * loadInterstitialAd again.
 */
package com.elderen.movieshdd.activity;

import a.b.i.a.h;
import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.VipStatus;
import app.model.ApiUrls;
import app.movies.fragments.AboutFragment;
import app.movies.fragments.DiscoverFragment;
import app.movies.fragments.FavoriteFragment;
import app.movies.fragments.MoviesTabsFragment;
import app.movies.fragments.YoutubeFragment;
import app.ui.dialog.ExitDialog;
import app.ui.dialog.UpdateDialog;

import b.g.b.b.a.b_2;
import b.g.b.b.a.d_2;
import b.g.b.b.a.i;

import com.amsen.par.searchview.AutoCompleteSearchView;
import com.elderen.movieshdd.R;
import com.iammert.library.readablebottombar.ReadableBottomBar;

public class HomeActivity extends l {
    public AutoCompleteSearchView searchView;
    public LinearLayout contentLayout;
    public LinearLayout discoverLayout;
    public LinearLayout youtubeLayout;
    public LinearLayout profileLayout;
    public LinearLayout aboutLayout;
    public ReadableBottomBar bottomBar;
    public FavoriteFragment favoriteFragment;

    /**
     * This is created only by loadInterstitialAd, so it stays null when setupMainScreen never
     * runs. In that case the exception in onBackPressed is caught and the exit dialog is shown.
     */
    public i interstitialAd;

    /**
     * Called once for each tab container from setupMainScreen, each time with its own tag.
     */
    public void replaceFragment( int containerViewId,  h fragment,  String fragmentTag) {
        a.b.i.a.b_2 transaction = (a.b.i.a.b_2) c().a();
        transaction.a(containerViewId, fragment, fragmentTag, 2);
        transaction.c();
        transaction.a();
    }

    public void loadInterstitialAd() {
        Context context = getApplicationContext();
        // The object is built before the checks below, so it exists even when no request is made.
        this.interstitialAd = new i(getApplicationContext());
        // These are the same three skip conditions as the play button's ad check: VIP, the ads
        // resource not "1", or the stored "ads" value not "1".
        if (Boolean.valueOf((Boolean) context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", Boolean.valueOf(false))).booleanValue()
                || !context.getResources().getString(R.string.ads).equals("1")
                || !context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("ads", "1").equals("1")) {
            return;
        }
        // The unit id comes from "admob_key_full" and falls back to the gain resource.
        String adUnitId = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("admob_key_full", context.getResources().getString(R.string.gain));
        this.interstitialAd.a(adUnitId);
        d_2 adRequest = new d_2.a_2().a();
        this.interstitialAd.a.a(adRequest.a);
    }

    public void onBackPressed() {
        try {
            // When b() on the inner object returns true, c() is called on it and a listener is
            // attached. Its a(), a(int) and c() callbacks all open the exit dialog, while d() and
            // e() do nothing.
            if (this.interstitialAd.a.b()) {
                this.interstitialAd.a.c();
                this.interstitialAd.a(new b_2() {
                    public void c() {
                        HomeActivity.promptExit(HomeActivity.this);
                    }

                    public void d() {
                    }

                    public void e() {
                    }

                    public void a(int i) {
                        HomeActivity.promptExit(HomeActivity.this);
                    }

                    public void a() {
                        HomeActivity.promptExit(HomeActivity.this);
                    }
                });
                return;
            }
            // Any other outcome, including an exception on the way, goes straight to the exit
            // dialog.
            showExitDialog();
        } catch (Exception ex) {
            showExitDialog();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        this.searchView = (AutoCompleteSearchView) findViewById(R.id.svText);
        this.contentLayout = findViewById(R.id.layout_content);
        this.discoverLayout = findViewById(R.id.layout_discover);
        this.youtubeLayout = findViewById(R.id.layout_ytb);
        this.profileLayout = findViewById(R.id.layout_profile);
        this.aboutLayout = findViewById(R.id.layout_about);
        VipStatus.setVipStatus(getApplicationContext());
        // When "showpro" is "1" and the user is not VIP, ProActivity is started, but onCreate
        // keeps running after it.
        if (getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("showpro", "0").equals("1") && !Boolean.valueOf((Boolean) getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", Boolean.valueOf(false))).booleanValue()) {
            startActivity(new Intent(getApplicationContext(), ProActivity.class));
        }
        try {
            String curVersion = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The stored version defaults to the installed one, so a missing key never triggers
            // the dialog. Any difference, in either direction, shows it with the stored "link".
            final String oldVersion = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("version", curVersion);
            final String url = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("link", "");
            try {
                if (!oldVersion.equals(curVersion)) {
                    // onCreate already runs on the UI thread, so this block runs immediately.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                new UpdateDialog().show(HomeActivity.this, url);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            } catch (Exception eupdate) {
                eupdate.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // "hd" defaults to "0", so without a stored "1" this screen is replaced by
        // FilmDMCAActivity and nothing below runs.
        if (!getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("hd", "0").equals("1")) {
            startActivity(new Intent(getApplicationContext(), FilmDMCAActivity.class));
            finish();
            return;
        }
        // A mismatch leaves the layout inflated but with no tabs, search handling or interstitial
        // set up.
        if (getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("packagename", "").equals(getPackageName())) {
            setupMainScreen();
        }
    }

    /**
     * A static entry point used by the anonymous listener in onBackPressed.
     */
    public static void promptExit(HomeActivity activity) {
        activity.showExitDialog();
    }

    public void setupMainScreen() {
        loadInterstitialAd();
        // a(newText) only returns true. b(query) opens ListfilmActivity in a new task, with
        // ApiUrls.searchQuery as "url" and the typed text as "id".
        this.searchView.setOnQueryTextListener(new SearchView.m() {
            public boolean a(String newText) {
                return true;
            }

            public boolean b(String query) {
                Intent intent = new Intent(HomeActivity.this.getApplicationContext(), ListfilmActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", ApiUrls.searchQuery);
                intent.putExtra("id", query);
                HomeActivity.this.startActivity(intent);
                return true;
            }
        });
        // At first only contentLayout stays visible, which matches tab 0 selected below.
        this.discoverLayout.setVisibility(View.GONE);
        this.youtubeLayout.setVisibility(View.GONE);
        this.profileLayout.setVisibility(View.GONE);
        this.aboutLayout.setVisibility(View.GONE);
        this.bottomBar = findViewById(R.id.mentBottom);
        this.bottomBar.a(0);
        this.bottomBar.setOnItemSelectListener(new ReadableBottomBar.b_2() {
            // The branch is chosen by the tab's label, which must match exactly. Each branch shows
            // one layout and hides the other four, and an unmatched label changes nothing.
            public void a(int i, String name) {
                if (name.equals("Discover")) {
                    HomeActivity.this.discoverLayout.setVisibility(View.VISIBLE);
                    HomeActivity.this.contentLayout.setVisibility(View.GONE);
                    HomeActivity.this.youtubeLayout.setVisibility(View.GONE);
                    HomeActivity.this.profileLayout.setVisibility(View.GONE);
                    HomeActivity.this.aboutLayout.setVisibility(View.GONE);
                } else if (name.equals("Movie")) {
                    HomeActivity.this.contentLayout.setVisibility(View.VISIBLE);
                    HomeActivity.this.discoverLayout.setVisibility(View.GONE);
                    HomeActivity.this.youtubeLayout.setVisibility(View.GONE);
                    HomeActivity.this.profileLayout.setVisibility(View.GONE);
                    HomeActivity.this.aboutLayout.setVisibility(View.GONE);
                } else if (name.equals("Youtube")) {
                    HomeActivity.this.youtubeLayout.setVisibility(View.VISIBLE);
                    HomeActivity.this.discoverLayout.setVisibility(View.GONE);
                    HomeActivity.this.contentLayout.setVisibility(View.GONE);
                    HomeActivity.this.profileLayout.setVisibility(View.GONE);
                    HomeActivity.this.aboutLayout.setVisibility(View.GONE);
                } else if (name.equals("My Movie")) {
                    // Favourites are reloaded every time this tab is chosen, before the layout is
                    // shown.
                    HomeActivity.this.favoriteFragment.loadFavorites();
                    HomeActivity.this.profileLayout.setVisibility(View.VISIBLE);
                    HomeActivity.this.youtubeLayout.setVisibility(View.GONE);
                    HomeActivity.this.discoverLayout.setVisibility(View.GONE);
                    HomeActivity.this.contentLayout.setVisibility(View.GONE);
                    HomeActivity.this.aboutLayout.setVisibility(View.GONE);
                } else if (name.equals("About")) {
                    HomeActivity.this.aboutLayout.setVisibility(View.VISIBLE);
                    HomeActivity.this.profileLayout.setVisibility(View.GONE);
                    HomeActivity.this.youtubeLayout.setVisibility(View.GONE);
                    HomeActivity.this.discoverLayout.setVisibility(View.GONE);
                    HomeActivity.this.contentLayout.setVisibility(View.GONE);
                }
            }

            public void b(int i, String name) {
            }
        });
        // One fragment is created per layout. Only FavoriteFragment is kept in a field, so the tab
        // listener can reach it.
        replaceFragment(R.id.layout_discover, new DiscoverFragment(), "com.elderen.movieshdd.DEBUG_EXAMPLE_ONE_FRAGMENT_TAG");
        replaceFragment(R.id.layout_content, new MoviesTabsFragment(), "com.elderen.movieshdd.DEBUG_EXAMPLE_TWO_FRAGMENT_TAG");
        replaceFragment(R.id.layout_ytb, new YoutubeFragment(), "com.elderen.movieshdd.DEBUG_EXAMPLE_Three_FRAGMENT_TAG");
        this.favoriteFragment = new FavoriteFragment();
        replaceFragment(R.id.layout_profile, this.favoriteFragment, "4");
        replaceFragment(R.id.layout_about, new AboutFragment(), "5");
    }

    public final void showExitDialog() {
        // Exiting finishes this activity. Staying calls loadInterstitialAd, which replaces
        // interstitialAd with a new object.
        new ExitDialog().show(this, new ExitDialog.ExitDialogListener() {
            public void onExit() {
                HomeActivity.this.finish();
            }

            public void onStay() {
                HomeActivity.this.loadInterstitialAd();
            }
        });
    }
}
