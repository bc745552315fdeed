package com.elderen.movieshdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elderen.movieshdd.activity.PricacypolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (README): launches the launcher activity against the server stand-in and prints what each
 * screen shows; as a new user taps Agree, it follows each activity the app then starts by itself.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + server.url());
        PricacypolicyActivity policy = Robolectric.buildActivity(PricacypolicyActivity.class).setup().get();
        show(policy);
        // Agree is tapped only if the policy screen has not already finished itself.
        if (!policy.isFinishing()) {
            System.out.println("> tap Agree");
            policy.agreeButton.performClick();
        }
        // Follows at most 8 screens. The walk stops when no activity starts within 5 s or the
        // intent has no component.
        for (int shown = 0; shown < 8; shown++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 5000;
            while (next == null && System.currentTimeMillis() < end) {
                settle(50);
                next = shadowOf(app()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Each activity is built with the intent that started it, so its extras reach it.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Gives background answers 1.5 s to fill the screen before it is printed.
            settle(1500);
            show(activity);
        }
    }

    public static void show(Activity activity) {
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        System.out.print(screen(activity));
    }
}
