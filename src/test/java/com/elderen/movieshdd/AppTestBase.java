package com.elderen.movieshdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elderen.movieshdd.activity.HomeActivity;
import com.elderen.movieshdd.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import movix.server.MovixServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app under Robolectric against the server stand-in, as the app itself joins its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so one server is started on first use and shared by every test in the run. pointApp
     * is still called before each test.
     */
    public static MovixServer server;
    public Map<String, String> savedConfig;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = MovixServer.start();
        }
        server.pointApp();
        // A copy, so any change a test makes to server.config is undone afterwards.
        savedConfig = new HashMap<>(server.config);
    }

    @After
    public void restoreConfig() {
        // Clearing before putAll also removes keys that a test added.
        server.config.clear();
        server.config.putAll(savedConfig);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("xxx", 0);
    }

    /** Idles the main looper until the condition holds, while background answers come in. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s. The main looper is idled every 20 ms so callbacks posted from
        // background threads run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets background answers arrive for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs the tasks posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity of the given class (null: an outside app, such as the browser) and returns its intent. */
    public static Intent waitForStart(Class<?> activityClass) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Drains started intents. Ones that do not match are dropped, so a later wait will not
            // see them.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                // A null class matches intents with no component, i.e. implicit ones such as
                // ACTION_VIEW.
                if (activityClass == null ? intent.getComponent() == null
                        : intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Opens the Splash screen as the launcher does, waits until the config is stored, and returns the Home it opens. */
    public static Intent fetchConfig() {
        start(SplashActivity.class, null);
        return waitForStart(HomeActivity.class);
    }

    /** Home as Splash opens it, once its lists have loaded. */
    public static HomeActivity home() {
        // Waits 300 ms so the list requests can answer.
        HomeActivity home = start(HomeActivity.class, fetchConfig());
        settle(300);
        return home;
    }

    /** The visible text view showing exactly this text, or null. */
    public static TextView find(View view, String text) {
        // Invisible and gone views are skipped, along with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text as a user would: the click goes to the view (or the list row holding it) that listens. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text + "\n" + screen(root));
        }
        // Climbs to the nearest ancestor with a listener, e.g. the list row holding the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The texts and buttons a screen shows, one a line. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Buttons, which are also TextViews, are shown in brackets. Empty texts are left out.
            out.append(view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }
}
