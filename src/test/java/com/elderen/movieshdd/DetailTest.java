/*
 * Drives the film page the way a user reaches it. Each test loads the config through Splash,
 * searches a title, taps its result and waits until the detail answer sets movieDetail. The tests
 * check the shown fields, the ad-gated play path down to the WebView, the vip and ads-off
 * shortcut, adding and removing a favorite while history stays, and the pro gate and episode play.
 * The base class restores any server config a test changes.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.model.ApiUrls;

import com.elderen.movieshdd.activity.DetailActivity;
import com.elderen.movieshdd.activity.FavoriteActivity;
import com.elderen.movieshdd.activity.ListfilmActivity;
import com.elderen.movieshdd.activity.ProActivity;
import com.elderen.movieshdd.activity.ProfilesActivity;
import com.elderen.movieshdd.activity.WatchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the film page, opened from a list as the app opens it, and the watch screen. */
public class DetailTest extends AppTestBase {
    /** Searches the title and opens its page from the results, once the server's post has filled it. */
    public static DetailActivity page(String title) {
        ListfilmActivity list = ListsTest.list(title, ApiUrls.searchQuery, null);
        // Results appear only after the server answers, so the screen is polled for the title
        // before tapping it.
        waitFor(() -> screen(list).contains(title + "\n"));
        tap(list.movieRecycler, title);
        // The tap only records the started intent, so the page is built from that intent, as a
        // launch would build it.
        DetailActivity page = start(DetailActivity.class, waitForStart(DetailActivity.class));
        waitFor(() -> page.movieDetail != null);
        return page;
    }

    @Test
    public void filmPageShowsTheServersPostAndPlaysAfterTheAd() {
        fetchConfig();
        DetailActivity page = page("Silent Orbit");
        String shown = screen(page);
        assertTrue(shown, shown.contains("Silent Orbit\n7.9\nHD\nUSA\n118 min\nTwo astronauts lose contact"));

        tap(page, "Play");
        // The dialog's button goes on to the ad step; the server panel appears later, possibly
        // after background work, hence the waitFor.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        waitFor(() -> page.streamLayout.getVisibility() == View.VISIBLE);
        tap(page.streamLayout, "Server 2");
        Intent watch = waitForStart(WatchActivity.class);
        assertEquals("https://" + server.url().substring(7) + "embed/2-2/", watch.getStringExtra("url"));

        WatchActivity player = start(WatchActivity.class, watch);
        // The watch screen loads the URL it was given straight into its WebView.
        assertEquals(watch.getStringExtra("url"), shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void playGoesStraightToTheServersForVipOrWithAdsOff() {
        fetchConfig();
        // commit writes synchronously, so the page opened next already sees the flag.
        prefs().edit().putBoolean("vip", true).commit();
        DetailActivity vip = page("Night Harbor");
        tap(vip, "Play");
        assertEquals(View.VISIBLE, vip.streamLayout.getVisibility());

        prefs().edit().putBoolean("vip", false).putString("ads", "0").commit();
        DetailActivity adsOff = page("Night Harbor");
        tap(adsOff, "Play");
        assertEquals(View.VISIBLE, adsOff.streamLayout.getVisibility());
        // With ads off, no dialog is created at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void favouriteAddsThenRemovesAndHistoryIsKept() {
        fetchConfig();
        DetailActivity page = page("Paper Crowns");
        tap(page, "Favorite");
        assertTrue(screen(start(FavoriteActivity.class, null)).contains("Paper Crowns"));
        ProfilesActivity profiles = start(ProfilesActivity.class, null);
        assertTrue(screen(profiles.favoriteList).contains("Paper Crowns"));

        tap(page, "Favorite");
        // The second tap takes the remove branch and its toast.
        assertEquals("Remove Favorite Success", ShadowToast.getTextOfLatestToast());
        assertFalse(screen(start(FavoriteActivity.class, null)).contains("Paper Crowns"));
        profiles = start(ProfilesActivity.class, null);
        assertFalse(screen(profiles.favoriteList).contains("Paper Crowns"));
        // History stays because each page opening adds it separately from the favorite toggle.
        assertTrue(screen(profiles.historyList).contains("Paper Crowns"));
    }

    @Test
    public void downloadAsksForProAndShowsEpisodesPlay() {
        // Set before fetching the config so the stored config requires pro when Download is
        // tapped.
        server.config.put("showpro", "1");
        fetchConfig();
        DetailActivity show = page("Lantern Street");
        tap(show, "Download");
        waitForStart(ProActivity.class);

        tap(show.episodeList, "Episode 2");
        // An episode tap sends its slug through loadEpisode, and the URL parsed from the answer
        // already starts with http, so it is played unchanged.
        assertEquals(server.url() + "embed/lantern-street-1x2", waitForStart(WatchActivity.class).getStringExtra("url"));
        // An unknown slug yields no embed URL, so the handler shows the retry toast instead of
        // playing.
        show.loadEpisode("lantern-street-9x9");
        waitFor(() -> "Please Try Again".equals(ShadowToast.getTextOfLatestToast()));
    }
}
