/*
 * Opens ListfilmActivity, FilmDMCAActivity and AdActivity with chosen extras and checks paging,
 * result counts, toasts and the intents they start. The list helper builds the ListfilmActivity
 * intent, and chinaList goes from Splash to Home and on to the china list. The ad test runs AdFlow
 * twice, then AdLauncher against server data with one field removed, restoring that field
 * afterwards because server.data is shared.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AdFlow;
import app.model.AdLauncher;
import app.model.ApiUrls;

import com.elderen.movieshdd.activity.AdActivity;
import com.elderen.movieshdd.activity.DetailActivity;
import com.elderen.movieshdd.activity.FilmDMCAActivity;
import com.elderen.movieshdd.activity.HomeActivity;
import com.elderen.movieshdd.activity.ListfilmActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9, 17, 18 and 19: category and search results, the "china" list, the house ad and the ad flows. */
public class ListsTest extends AppTestBase {
    /**
     * The id extra is always set, even when empty; url and type are put only when non-null, so
     * null means the extra is absent rather than null.
     */
    public static ListfilmActivity list(String id, String url, String type) {
        Intent intent = new Intent(app(), ListfilmActivity.class).putExtra("id", id);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        return start(ListfilmActivity.class, intent);
    }

    @Test
    public void searchResultsArePaged() {
        fetchConfig();
        // An empty search query returns every film, here two pages' worth.
        ListfilmActivity all = list("", ApiUrls.searchQuery, null);
        waitFor(() -> screen(all).contains("Pages (1/2)"));
        tap(all.pagerRecycler, "2");
        waitFor(() -> screen(all).contains("Pages (2/2)"));
        // After moving to page 2, movies holds only that page's single film, not both pages.
        assertEquals(1, all.movies.size());

        ListfilmActivity orbit = list("orbit", ApiUrls.searchQuery, null);
        waitFor(() -> screen(orbit).contains("Pages (1/1)"));
        // The list heading is the query in upper case, "ORBIT".
        assertTrue(screen(orbit).contains("ORBIT\n") && screen(orbit).contains("Silent Orbit"));
        tap(orbit.movieRecycler, "Silent Orbit");
        Intent detail = waitForStart(DetailActivity.class);
        assertEquals("2", detail.getStringExtra("id"));
        // The description extra is trimmed before comparing, so it may carry surrounding
        // whitespace.
        assertEquals("Two astronauts lose contact with Earth and must trust each other.", detail.getStringExtra("description").trim());
    }

    @Test
    public void categoryListShowsShowsInTypeModeAndSaysWhenEmpty() {
        fetchConfig();
        ListfilmActivity action = list("action", null, null);
        waitFor(() -> screen(action).contains("Iron Meadow"));
        assertTrue(screen(action).contains("Night Harbor"));

        // The type extra "tvshows" switches the list to shows, and only one item comes back for id
        // "tv".
        ListfilmActivity shows = list("tv", null, "tvshows");
        waitFor(() -> screen(shows).contains("Lantern Street"));
        assertEquals(1, shows.movies.size());

        list("nothing", null, null);
        // The empty-result toast is "No movies !" followed directly by the id, giving "No movies
        // !nothing".
        waitFor(() -> "No movies !nothing".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Splash, then the Home it opens, then the "china" list Home opens when content is off. */
    public static FilmDMCAActivity chinaList() {
        // Home is started with the intent Splash produced; since the test sets show_content to 0,
        // Home hands off to FilmDMCAActivity, whose own intent is then used to start it.
        start(HomeActivity.class, fetchConfig());
        return start(FilmDMCAActivity.class, waitForStart(FilmDMCAActivity.class));
    }

    @Test
    public void homeWithContentOffOpensTheChinaListWithEncodeOffAndOn() {
        server.config.put("show_content", "0");
        FilmDMCAActivity plain = chinaList();
        waitFor(() -> screen(plain).contains("Hollow Pines"));
        assertTrue(screen(plain).contains("Amber Kingdom") && screen(plain).contains("Pages (1/1)\n1\n"));
        tap(plain, "Install player");
        // Without the player app installed, Install player opens its Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.movix.player", waitForStart(null).getDataString());

        // encode is turned on while show_content stays 0, so the next chinaList gets a different
        // set of films.
        server.config.put("encode", "1");
        FilmDMCAActivity encoded = chinaList();
        waitFor(() -> screen(encoded).contains("Glass Dragon"));

        // Once the player package is known to the package manager, the china list finishes at once
        // and opens MainActivity instead.
        shadowOf(app().getPackageManager()).installPackage(packageInfo("com.movix.player"));
        FilmDMCAActivity installed = chinaList();
        assertTrue(installed.isFinishing());
        waitForStart(MainActivity.class);
    }

    /**
     * Only packageName is filled in, which is all the installation check needs here.
     */
    public static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }

    @Test
    public void adFlowsEndInTheHouseAd() throws Exception {
        fetchConfig();
        new AdFlow().loadAds(app());
        Intent ad = waitForStart(AdActivity.class);
        // An ads value of 2 takes another path through AdFlow, which still ends in the house
        // AdActivity.
        prefs().edit().putString("ads", "2").commit();
        new AdFlow().loadAds(app());
        waitForStart(AdActivity.class);

        // The first AdFlow intent is used to start the house ad.
        AdActivity house = start(AdActivity.class, ad);
        String shown = screen(house);
        assertTrue(shown, shown.contains("Movix Radio") && shown.contains("[Install]"));
        tap(house, "Install");
        assertTrue("market://details?id=com.movix.radio".equals(waitForStart(null).getDataString()));
        house.closeButton.performClick();
        assertTrue(house.isFinishing());

        JSONObject broken = server.data.getJSONArray("ads").getJSONObject(0);
        // The removed value is kept so finally can restore it for later tests.
        Object description = broken.remove("description");
        List<String> told = new CopyOnWriteArrayList<>();
        try {
            new AdLauncher().showAd(app(), new AdLauncher.AdLaunchCallback() {
                public void onAdShown() { told.add("shown"); }
                public void onNoAd() { told.add("none"); }
            });
            waitFor(() -> !told.isEmpty());
            // After the first callback, settle(200) leaves time for any further callback, so the
            // exact list ["none"] proves only onNoAd was called.
            settle(200);
        } finally {
            broken.put("description", description);
        }
        assertEquals(Arrays.asList("none"), told);
    }
}
