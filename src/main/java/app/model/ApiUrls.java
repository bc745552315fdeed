/*
 * Decodes a fixed set of Base64 strings into public static String fields once, in the class's
 * static initializer, for the rest of the app to read. Each decode sits in its own try, so an
 * encoding failure is printed and leaves that one field null. Two values are assembled rather than
 * decoded directly: configUrl joins siteRoot, a decoded folder and my.php through UrlBuilder, and
 * playKeyName is a decoded value with its 2 characters removed.
 */
package app.model;

import android.util.Base64;

import util.strings.UrlBuilder;

import java.io.UnsupportedEncodingException;

public class ApiUrls {
    public static String databaseName;
    public static String baseUrl;
    public static String categoryPostsQuery;
    public static String configUrl;
    public static String episodeQuery;
    public static String thirdValue;
    public static String playIdKey;
    public static String playKeyName;
    public static String postQuery;
    public static String recentMoviesQuery;
    public static String recentTvShowsQuery;
    public static String searchQuery;
    public static String siteRoot;
    public static String sixteenthValue;
    public static String tvShowsQuery;
    public static String trendsPath;

    static {
        // The blocks run in the order written, so any value read later in this initializer must be
        // decoded earlier in it.
        try {
            baseUrl = new String(Base64.decode("aHR0cHM6Ly9tb3ZpeC52aXAv", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            categoryPostsQuery = new String(Base64.decode("P2pzb249Z2V0X2NhdGVnb3J5X3Bvc3RzJnNsdWc9", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            thirdValue = new String(Base64.decode("ZmlsbS1yZXF1ZXN0Lz8=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            recentMoviesQuery = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9cG9zdCZjb3VudD00NyZwYWdlPQ==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            recentTvShowsQuery = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9dHZzaG93cyZjb3VudD00OCZwYWdlPQ==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            searchQuery = new String(Base64.decode("P2pzb249Z2V0X3NlYXJjaF9yZXN1bHRzJnNlYXJjaD0=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // siteRoot starts as the same string as baseUrl, and the configUrl built below begins with
        // it.
        siteRoot = baseUrl;
        // configUrl depends on order: baseUrl must be decoded above before siteRoot is copied and
        // appended here.
        StringBuilder scriptBuilder = new StringBuilder();
        scriptBuilder.append(siteRoot);
        String scriptFolder = null;
        try {
            scriptFolder = new String(Base64.decode("Y29uZmlnLw==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // UrlBuilder.appendAll appends the decoded folder and my.php to the builder already
        // holding siteRoot.
        configUrl = UrlBuilder.appendAll(scriptBuilder, scriptFolder, "my.php");
        try {
            postQuery = new String(Base64.decode("P2pzb249Z2V0X3Bvc3QmcG9zdF9pZD0=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder discardedBuilder = new StringBuilder();
        discardedBuilder.append(siteRoot);
        String discardedSuffix = null;
        try {
            discardedSuffix = new String(Base64.decode("L2NvbmZpZy9hZHNhcHAucGhw", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        discardedBuilder.append(discardedSuffix).toString();
        try {
            databaseName = new String(Base64.decode("bW92LmRi", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            episodeQuery = new String(Base64.decode("P2pzb249Z2V0X3Bvc3QmcG9zdF90eXBlPWVwaXNvZGVzJnNsdWc9", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            tvShowsQuery = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9dHZzaG93cw==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            trendsPath = new String(Base64.decode("L3RyZW5kcy8/dHlwZT0=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String decodedKey = null;
        try {
            decodedKey = new String(Base64.decode("S0NuYlNIbExpbnJ4cWxiaTI=", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // String.replace removes every 2 in decodedKey, not just the first; if the decode above
        // failed, decodedKey is null, this call throws and class initialization fails.
        playKeyName = decodedKey.replace("2", "");
        try {
            playIdKey = new String(Base64.decode("cGxheV9pZF9r", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // sixteenthValue is the last value set; nothing in this block reads it.
            sixteenthValue = new String(Base64.decode("dGltZQ==", Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
