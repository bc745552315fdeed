package app.model;

import android.util.Base64;

import b.b.a.a.UrlBuilder;

import java.io.UnsupportedEncodingException;

public class ApiUrls {
    public static String adHost;
    public static String baseUrl;
    public static String categoryPostsQuery;
    public static String configUrl;
    public static String eleventhValue;
    public static String thirdValue;
    public static String playIdKey;
    public static String playKeyName;
    public static String ninthValue;
    public static String recentMoviesQuery;
    public static String fifthValue;
    public static String searchQuery;
    public static String siteRoot;
    public static String sixteenthValue;
    public static String tvShowsQuery;
    public static String trendsPath;

    static {
        String decodedBase = null;
        try {
            decodedBase = new String(Base64.decode("aHR0cHM6Ly9tb3ZpeC52aXAv", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        baseUrl = decodedBase;
        String decodedSecond = null;
        try {
            decodedSecond = new String(Base64.decode("P2pzb249Z2V0X2NhdGVnb3J5X3Bvc3RzJnNsdWc9", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        categoryPostsQuery = decodedSecond;
        String decodedThird = null;
        try {
            decodedThird = new String(Base64.decode("ZmlsbS1yZXF1ZXN0Lz8=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        thirdValue = decodedThird;
        String decodedFourth = null;
        try {
            decodedFourth = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9cG9zdCZjb3VudD00NyZwYWdlPQ==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        recentMoviesQuery = decodedFourth;
        String decodedFifth = null;
        try {
            decodedFifth = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9dHZzaG93cyZjb3VudD00OCZwYWdlPQ==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        fifthValue = decodedFifth;
        String decodedSixth = null;
        try {
            decodedSixth = new String(Base64.decode("P2pzb249Z2V0X3NlYXJjaF9yZXN1bHRzJnNlYXJjaD0=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        searchQuery = decodedSixth;
        siteRoot = baseUrl;
        StringBuilder scriptBuilder = new StringBuilder();
        scriptBuilder.append(siteRoot);
        String scriptFolder = null;
        try {
            scriptFolder = new String(Base64.decode("Y29uZmlnLw==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        configUrl = UrlBuilder.appendAll(scriptBuilder, scriptFolder, "my.php");
        String decodedNinth = null;
        try {
            decodedNinth = new String(Base64.decode("P2pzb249Z2V0X3Bvc3QmcG9zdF9pZD0=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ninthValue = decodedNinth;
        StringBuilder discardedBuilder = new StringBuilder();
        discardedBuilder.append(siteRoot);
        String discardedSuffix = null;
        try {
            discardedSuffix = new String(Base64.decode("L2NvbmZpZy9hZHNhcHAucGhw", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        discardedBuilder.append(discardedSuffix).toString();
        String decodedTenth = null;
        try {
            decodedTenth = new String(Base64.decode("bW92LmRi", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        adHost = decodedTenth;
        String decodedEleventh = null;
        try {
            decodedEleventh = new String(Base64.decode("P2pzb249Z2V0X3Bvc3QmcG9zdF90eXBlPWVwaXNvZGVzJnNsdWc9", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        eleventhValue = decodedEleventh;
        String decodedTwelfth = null;
        try {
            decodedTwelfth = new String(Base64.decode("P2pzb249Z2V0X3JlY2VudF9wb3N0cyZwb3N0X3R5cGU9dHZzaG93cw==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        tvShowsQuery = decodedTwelfth;
        String decodedThirteenth = null;
        try {
            decodedThirteenth = new String(Base64.decode("L3RyZW5kcy8/dHlwZT0=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        trendsPath = decodedThirteenth;
        String decodedFourteenth = null;
        try {
            decodedFourteenth = new String(Base64.decode("S0NuYlNIbExpbnJ4cWxiaTI=", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        playKeyName = decodedFourteenth.replace("2", "");
        String decodedFifteenth = null;
        try {
            decodedFifteenth = new String(Base64.decode("cGxheV9pZF9r", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        playIdKey = decodedFifteenth;
        String decodedSixteenth = null;
        try {
            decodedSixteenth = new String(Base64.decode("dGltZQ==", 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sixteenthValue = decodedSixteenth;
    }
}
