/*
 * Checks the app's start path: the policy screen's Agree flag, the Splash config fetch that stores
 * values in preferences, the Splash failure and retry behaviour, and the application's billing
 * check that sets or clears the vip flag. Tests either point ApiUrls.configUrl at a closed or slow
 * local port, or seed preferences and the static bought set before calling onCreate.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.ApiUrls;

import com.sun.net.httpserver.HttpServer;

import com.elderen.movieshdd.activity.HomeActivity;
import com.elderen.movieshdd.activity.PricacypolicyActivity;
import com.elderen.movieshdd.activity.SplashActivity;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2 and 20: the launcher, the Splash config fetch and the billing check at start. */
public class LaunchTest extends AppTestBase {
    @Test
    public void firstLaunchShowsPolicyAndAgreeOpensSplash() {
        PricacypolicyActivity policy = start(PricacypolicyActivity.class, null);
        assertTrue(screen(policy).contains("[Agree]"));
        assertFalse(policy.isFinishing());
        tap(policy, "Agree");
        // Agreeing stores agree=true, finishes the policy screen and opens Splash.
        assertTrue(prefs().getBoolean("agree", false));
        assertTrue(policy.isFinishing());
        waitForStart(SplashActivity.class);

        // With agree already stored, a second start finishes at once and goes straight to Splash
        // without waiting for a tap.
        PricacypolicyActivity again = start(PricacypolicyActivity.class, null);
        assertTrue(again.isFinishing());
        waitForStart(SplashActivity.class);
    }

    @Test
    public void splashStoresTheDecryptedConfigAndOpensHome() {
        fetchConfig();
        // The domain stored by Splash is the server's own URL.
        assertEquals(server.url(), prefs().getString("domain", ""));
        assertEquals("1", prefs().getString("hd", ""));
        assertEquals("ga-interstitial-unit", prefs().getString("admob_key_full", ""));
        assertEquals("ga-rewarded-unit", prefs().getString("admob_key_reward", ""));
        assertEquals("sub-key-placeholder", prefs().getString("sub_key", ""));
        assertEquals("New films every week.", prefs().getString("notice", ""));
    }

    @Test
    public void splashRetriesOnceThenSaysTheServerIsDown() throws Exception {
        // Nothing listens on port 1 locally, so every fetch fails at once.
        ApiUrls.configUrl = "http://127.0.0.1:1/config/my.php";
        start(SplashActivity.class, null);
        waitFor(() -> "Can't connect to server , please restart this app !".equals(ShadowToast.getTextOfLatestToast()));
        // Splash starts no activity after the failure; it only shows the toast.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // a failure that comes after a second is followed by one retry, which finds the server back
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                // The handler holds the request for one second and then closes the exchange
                // without a response, so the app's first fetch fails only after that delay.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            exchange.close();
        });
        slow.start();
        ApiUrls.configUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/config/my.php";
        start(SplashActivity.class, null);
        // pointApp is called while the first request is still held, so only the retry can reach
        // the working server and open Home.
        server.pointApp();
        waitForStart(HomeActivity.class);
        slow.stop(0);
    }

    @Test
    public void appStartLeavesVipOffWhileBillingAnswersUnpaid() {
        prefs().edit().putString("key_chanel", "key-chanel-placeholder").putString("sub_key", "sub-key-placeholder")
                .putBoolean("vip", true).commit();
        ((MovApplication) app()).onCreate();
        // Although vip was stored as true, onCreate clears it while sub_key is not in the bought
        // set.
        assertFalse(prefs().getBoolean("vip", true));

        // The bought set is static and shared between tests, so it is cleared in finally even if
        // the assertion fails.
        b.c.a.a.a.c_2.bought.add("sub-key-placeholder");
        try {
            ((MovApplication) app()).onCreate();
            assertTrue(prefs().getBoolean("vip", false));
        } finally {
            b.c.a.a.a.c_2.bought.clear();
        }
    }
}
