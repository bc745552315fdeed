/*
 * Drives HomeActivity through its bottom-bar tabs, search, exit dialog, update prompt and the
 * Movies sub-tabs. Each test checks which layout is visible, which activity an action starts and
 * the extras or data that intent carries. Tests change keys in server.config before calling
 * home(), so a config value must be set before the activity is created. The server-down test
 * instead takes the intent from fetchConfig and repoints ApiUrls.baseUrl before starting Home
 * itself.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.model.ApiUrls;

import b.g.b.b.a.i;

import com.elderen.movieshdd.activity.DetailActivity;
import com.elderen.movieshdd.activity.FilmDMCAActivity;
import com.elderen.movieshdd.activity.HomeActivity;
import com.elderen.movieshdd.activity.ListfilmActivity;
import com.elderen.movieshdd.activity.ProActivity;
import com.elderen.movieshdd.activity.SelectThemes;
import com.elderen.movieshdd.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 8: Home, its bottom-bar tabs and the Movies tabs, against the server stand-in. */
public class HomeTest extends AppTestBase {
    @Test
    public void homeTabsSearchAndExit() {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());
        // Tapping Discover shows the Discover layout and hides the content layout, so the two are
        // never visible together.
        tap(home.bottomBar, "Discover");
        assertEquals(View.VISIBLE, home.discoverLayout.getVisibility());
        assertEquals(View.GONE, home.contentLayout.getVisibility());

        // Passing true submits the query at once, so the test expects a ListfilmActivity intent
        // without pressing a search key.
        home.searchView.setQuery("orbit", true);
        Intent search = waitForStart(ListfilmActivity.class);
        // Search reuses ListfilmActivity: the url extra selects the search endpoint and the id
        // extra carries the query text.
        assertEquals(ApiUrls.searchQuery, search.getStringExtra("url"));
        assertEquals("orbit", search.getStringExtra("id"));

        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The field is read before the click because the check is by identity: the negative button
        // must replace home.interstitialAd with a new object, not just keep it loaded.
        i interstitial = home.interstitialAd;
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(0);
        assertNotSame(interstitial, home.interstitialAd);
        // The second back press opens a new dialog, so the latest dialog is fetched again rather
        // than reusing the first one.
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsNoTabsUnlessShowContentAndItsOwnPackage() {
        // A packagename other than the app's own yields no bottom bar.
        server.config.put("packagename", "com.other.app");
        assertNull(home().bottomBar);
        // The package is set back first, so show_content alone explains the second outcome: no
        // tabs, Home finishing and FilmDMCAActivity opening in its place.
        server.config.put("packagename", "com.elderen.movieshdd");
        server.config.put("show_content", "0");
        HomeActivity home = home();
        assertNull(home.bottomBar);
        assertTrue(home.isFinishing());
        waitForStart(FilmDMCAActivity.class);
    }

    @Test
    public void homePromptsProAndUpdate() {
        server.config.put("showpro", "1");
        // The About tab reports Version 1.0, so a config version of 2.0 differs from the installed
        // one and brings up the update dialog.
        server.config.put("version", "2.0");
        home();
        waitForStart(ProActivity.class);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(update).getMessage().toString().contains("new version"));
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Passing null expects an intent with no particular target class; its data is the server's
        // link URL.
        Intent store = waitForStart(null);
        assertEquals(server.url() + "link", store.getDataString());
    }

    @Test
    public void moviesTabsShowTheServersRows() {
        HomeActivity home = home();
        String forYou = screen(home.contentLayout);
        // The expected string puts a newline between texts, so screen lists each visible text on
        // its own line: row title, its More button, then the row's first film.
        assertTrue(forYou, forYou.contains("2019 movies\nMore\nNight Harbor"));
        assertTrue(forYou.contains("Request Movies"));

        tap(home.contentLayout, "Movies");
        // The Movies tab loads after the tap, so the test polls for the paging label before
        // checking the film list.
        waitFor(() -> screen(home.contentLayout).contains("Pages (1/1)"));
        assertTrue(screen(home.contentLayout).contains("Midnight Relay"));

        tap(home.contentLayout, "TV Show");
        waitFor(() -> screen(home.contentLayout).contains("Lantern Street"));

        tap(home.contentLayout, "Genres");
        waitFor(() -> screen(home.contentLayout).contains("Thriller movies\nMore\nNight Harbor\n"));
        tap(home.contentLayout, "Action");
        // The genre is tapped as "Action" but passed to the list as the lower-case id "action".
        assertEquals("action", waitForStart(ListfilmActivity.class).getStringExtra("id"));

        tap(home.contentLayout, "Studio");
        // Studio rows are labelled with upper-case, hyphenated names, each followed by More and
        // its first film.
        waitFor(() -> screen(home.contentLayout).contains("LUMEN-PICTURES\nMore\nNight Harbor\n"));
        assertTrue(screen(home.contentLayout).contains("HARBOR-FILMS"));
    }

    @Test
    public void moviesTabSaysWhenTheServerIsDown() {
        Intent opened = fetchConfig();
        // After fetchConfig has stored the config, the base URL points at a local port with no
        // listener, so only the Movies tab load fails.
        ApiUrls.baseUrl = "http://127.0.0.1:1/";
        HomeActivity home = start(HomeActivity.class, opened);
        tap(home.contentLayout, "Movies");
        // The toast is checked only after the loading view R.id.layout_load is hidden, which
        // happens once the failed request is handled.
        waitFor(() -> home.contentLayout.findViewById(R.id.layout_load).getVisibility() == View.GONE);
        assertEquals("Fail to connect server !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void discoverYoutubeMyMovieAndAboutTabs() {
        HomeActivity home = home();
        tap(home.bottomBar, "Discover");
        waitFor(() -> screen(home.discoverLayout).contains("Pages (1/1)"));
        tap(home.discoverLayout, "Night Harbor");
        // A Discover film opens its embed URL directly as intent data, not through DetailActivity.
        assertEquals(server.url() + "embed/1", waitForStart(null).getDataString());

        tap(home.bottomBar, "Youtube");
        assertTrue(screen(home.youtubeLayout).contains("YOUTUBE\nMore\nGlass Dragon"));
        tap(home.bottomBar, "My Movie");
        assertFalse(screen(home.profileLayout).contains("Paper Crowns"));
        // The favourite is toggled from a DetailActivity page while Home stays open; My Movie is
        // tapped again after each toggle before its layout is read.
        DetailActivity page = DetailTest.page("Paper Crowns");
        tap(page, "Favorite");
        tap(home.bottomBar, "My Movie");
        assertTrue(screen(home.profileLayout).contains("Paper Crowns"));
        tap(page, "Favorite");
        tap(home.bottomBar, "My Movie");
        assertFalse(screen(home.profileLayout).contains("Paper Crowns"));
        tap(home.bottomBar, "About");
        String about = screen(home.aboutLayout);
        // The notice text matches the notice that LaunchTest expects in the stored config.
        assertTrue(about, about.contains("Version 1.0") && about.contains("Welcome to Movix\nNew films every week."));
        tap(home.aboutLayout, "Themes");
        waitForStart(SelectThemes.class);

        // SettingActivity shows the same welcome text, started here with no intent.
        SettingActivity settings = start(SettingActivity.class, null);
        assertTrue(screen(settings).contains("Welcome to Movix"));
    }
}
