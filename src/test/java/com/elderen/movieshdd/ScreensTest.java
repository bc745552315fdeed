/*
 * Exercises the Profiles, Favorites, Pro, theme-picker and theme-1 Main screens after the stored
 * config, checking rendered text, the vip flag, the stored themes value and which activity each
 * control starts. Favourites and history are seeded through FavoriteDatabase directly, and the
 * theme test shows the themes choice also decides Splash's next target.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.FavoriteDatabase;

import com.elderen.movieshdd.activity.FavoriteActivity;
import com.elderen.movieshdd.activity.HomeActivity;
import com.elderen.movieshdd.activity.ProActivity;
import com.elderen.movieshdd.activity.ProfilesActivity;
import com.elderen.movieshdd.activity.SelectThemes;
import com.elderen.movieshdd.activity.SettingActivity;
import com.elderen.movieshdd.activity.SplashActivity;

import org.junit.Test;

/** Jobs 12 to 16: Profiles, Favorites, Pro, the theme picker and the theme-1 Main screen. */
public class ScreensTest extends AppTestBase {
    @Test
    public void profilesShowFavouritesAndHistoryAndMoreOpensFavorites() throws Exception {
        fetchConfig();
        FavoriteDatabase database = new FavoriteDatabase(app());
        database.openDatabase();
        database.addFavorite(app(), "5", "Copper Fox", "A fox", "b", "p", "l", "7", "HD", 1, "post");
        database.openDatabase();
        database.addHistory(app(), "8", "Summer Letters", "Letters", "b", "p", "l", "6", "HD", 2, "post");
        ProfilesActivity profiles = start(ProfilesActivity.class, null);
        // Each row shows title, quality and description on separate lines, in that order.
        assertEquals("Copper Fox\nHD\nA fox\n", screen(profiles.favoriteList));
        assertEquals("Summer Letters\nHD\nLetters\n", screen(profiles.historyList));
        // The tap uses the button's own text, so the test follows whatever label the More button
        // has.
        tap(profiles, profiles.moreFavoriteButton.getText().toString());
        // FavoriteActivity is started from the intent Profiles sent and must list the seeded
        // favourite.
        assertTrue(screen(start(FavoriteActivity.class, waitForStart(FavoriteActivity.class))).contains("Copper Fox"));
    }

    @Test
    public void proSubscribeStaysUnpaidAndCancelCloses() {
        fetchConfig();
        ProActivity pro = start(ProActivity.class, null);
        pro.upgradeButton.performClick();
        // With billing answering unpaid, subscribing leaves vip false and keeps the Pro screen
        // open.
        assertFalse(prefs().getBoolean("vip", true));
        assertFalse(pro.isFinishing());
        pro.cancelButton.performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void themePickerOpensMainOrHomeNowAndAtTheNextStart() {
        SelectThemes picker = start(SelectThemes.class, null);
        picker.themeTwoView.performClick();
        assertEquals("2", prefs().getString("themes", ""));
        // Choosing theme 2 stores "2" and opens Home at once, before any config fetch.
        waitForStart(HomeActivity.class);
        fetchConfig();
        start(SelectThemes.class, null).themeOneView.performClick();
        assertEquals("1", prefs().getString("themes", ""));
        waitForStart(MainActivity.class);
        // The stored "1" also makes a fresh Splash open Main, so the choice lasts beyond the
        // picker.
        start(SplashActivity.class, null);
        waitForStart(MainActivity.class);
    }

    @Test
    public void mainShowsBannerNoticeProfilesAndSettings() {
        fetchConfig();
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> main.bannerLayout.getVisibility() == View.VISIBLE);
        // The banner pager must hold 12 pages once the banner is visible.
        assertEquals(12, main.bannerPager.getAdapter().a());
        tap(main, "Welcome to Movix");
        // Tapping the notice text opens the server's notice URL.
        assertEquals(server.url() + "notice", waitForStart(null).getDataString());
        tap(main, "Profiles");
        waitForStart(ProfilesActivity.class);
        tap(main, "Settings");
        waitForStart(SettingActivity.class);
    }
}
