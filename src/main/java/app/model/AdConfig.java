/*
 * Holds ad settings decoded from Base64 text into UTF-8 strings once, when the class is first
 * initialized. adConfigUrl is the address AdLauncher posts to; adValue is decoded alongside it.
 */
package app.model;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class AdConfig {
    public static String adConfigUrl;
    public static String adValue;

    static {
        // Each decode has its own try, so a failure leaves only that field null.
        try {
            adConfigUrl = new String(Base64.decode("aHR0cHM6Ly9tb3ZpeC52aXAvY29uZmlnL215LWFkcy5waHA=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            new String(Base64.decode("bERjaFBITW9PQ3NmOEtnMg==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            adValue = new String(Base64.decode("a1lkQWFpTmw2YlRkSFQ2eUowZlZQOXhobGdqQktpMUI1aE5ENVplTW5tNG9oQkRj", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
