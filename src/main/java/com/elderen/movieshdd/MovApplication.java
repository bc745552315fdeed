/*
 * Sets up process-wide services when the app starts and copies two stored keys into static fields.
 * When the stored channel key is longer than one character, it builds a c_2 checker with empty
 * callbacks, calls d() and f() on it, and then writes the result of b(subKey) into the "vip" flag
 * through PrefStore.
 */
package com.elderen.movieshdd;

import a.b.g.a_2;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import app.ads.PrefStore;

import b.c.a.a.a.c_2;
import b.c.a.a.a.h;
import b.e.k;

import com.facebook.ads.AudienceNetworkAds;

public class MovApplication extends Application {
    /**
     * Assigned only inside the channel-key branch of onCreate, so it stays null when that key has
     * one character or none.
     */
    public static c_2 licenseChecker;
    /**
     * Both keys start empty and are replaced from PrefStore in onCreate, with an empty string when
     * nothing is stored.
     */
    public static String subKey = "";
    public static String channelKey = "";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        k.n();
        a_2.b(getApplicationContext());
        //Facebook ads
        AudienceNetworkAds.initialize(this);
        subKey = new PrefStore(getApplicationContext()).getString("sub_key", "");
        channelKey = new PrefStore(getApplicationContext()).getString("key_chanel", "");
        new PrefStore(getApplicationContext()).getString("key_chanel", "");
        if (!c_2.a(this)) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
        // A key of zero or one character skips the checker, so "vip" keeps whatever value was
        // stored before.
        if (channelKey.length() > 1) {
            licenseChecker = new c_2(getApplicationContext(), channelKey, new c_2.c_3() {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void a(String str, h docSnapshot) {
                }

                @Override
                public void a(int errorCode, Throwable error) {
                }
            });
            licenseChecker.d();
            licenseChecker.f();
            // A true result stores vip true and anything else stores false, so each start with a
            // channel key rewrites the flag.
            if (licenseChecker.b(subKey)) {
                new PrefStore(getApplicationContext()).putBoolean("vip", true);
            } else {
                new PrefStore(getApplicationContext()).putBoolean("vip", false);
            }
        }
    }

}
