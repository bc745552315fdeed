package app.model;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class AdConfig {
    public static String adConfigUrl;
    public static String adValue;

    static {
        String decodedUrl = null;
        try {
            decodedUrl = new String(Base64.decode("aHR0cHM6Ly9tb3ZpeC52aXAvY29uZmlnL215LWFkcy5waHA=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        adConfigUrl = decodedUrl;
        try {
            new String(Base64.decode("bERjaFBITW9PQ3NmOEtnMg==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String decodedValue = null;
        try {
            decodedValue = new String(Base64.decode("a1lkQWFpTmw2YlRkSFQ2eUowZlZQOXhobGdqQktpMUI1aE5ENVplTW5tNG9oQkRj", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        adValue = decodedValue;
    }
}
