/*
 * Fetches an encrypted remote configuration at startup, copies its fields into the private
 * preferences file "xxx", and then opens the next screen. onCreate sets the orientation and
 * layout, runs SchemaHelper on its writable database, and calls fetchConfig. The request's success
 * callback decrypts the body, parses it as JSON, stores each known field in its own try block, and
 * calls openHome on the UI thread. An outright request failure is retried once through a second
 * handler. A second failure, or any decrypt or parse error, shows a Toast and leaves the user on
 * this screen. openHome reads the "themes" preference to pick which activity to start.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import app.ads.RequestSender;
import app.ads.AesCipher;
import app.ads.SchemaHelper;
import app.model.ApiUrls;

import com.elderen.movieshdd.MainActivity;
import com.elderen.movieshdd.R;

import org.json.JSONObject;

/**
 * Screen shown at launch. Besides the request sender it holds no state, and it passes everything
 * it learns to later screens through the "xxx" preferences, not through Intent extras.
 */
public class SplashActivity extends l {
    /**
     * One sender serves both the first request and the retry started from onFailure, so both
     * attempts go through this same RequestSender instance.
     */
    public RequestSender sender = new RequestSender();

    /**
     * Sends the configuration request. All follow-up work happens in the callback, which either
     * stores the configuration and calls openHome or shows a Toast. Nothing here blocks waiting
     * for the result.
     */
    public void fetchConfig() {
        // The request goes to ApiUrls.configUrl with this app's package name as the second
        // argument. The anonymous RequestCallback gets either the encrypted response text in
        // onResponse or a bare onFailure with no details.
        sender.sendPut(ApiUrls.configUrl, this.getPackageName(), new RequestSender.RequestCallback() {
            @Override
            public void onResponse(String encrypted) {
                try {
                    // Decrypts the body with AesCipher.decrypt, passing ApiUrls.playKeyName first,
                    // and parses the result's value field as a JSON object. If decryption throws
                    // or the text isn't valid JSON, control jumps to the outer catch below. Then
                    // nothing is stored and openHome isn't called. This case does not trigger the
                    // retry, because only onFailure starts one.
                    JSONObject response = new JSONObject(AesCipher.decrypt(ApiUrls.playKeyName, encrypted).value);
                    // Each field sits in its own try block so that a missing or unreadable entry
                    // skips only that field. org.json's getString throws JSONException when the
                    // name is absent, and the local catch stops it before it reaches the outer
                    // handler that shows the error Toast.
                    try {
                        if (response.getString("domain") != null) {

                            // Every block opens the same private preferences file, "xxx". Android
                            // returns one shared SharedPreferences instance per file name within a
                            // process, so all these blocks write into the single store that
                            // openHome reads.
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                            String res = response.getString("domain");
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("domain", res);
                            // commit writes this one entry synchronously before the next block
                            // runs, so entries stored before a later failure stay saved. When a
                            // field is missing, its getString call throws before any editor is
                            // opened. The value already in the file from an earlier launch is then
                            // left unchanged, not removed.
                            editor.commit();
                        }
                    } catch (Exception e) {
                        // Among this handler's per-field blocks, only the domain entry logs its
                        // failure; every other catch discards the exception without a trace.
                        e.printStackTrace();
                    }
                    try {
                        if (response.getString("show_content") != null) {
                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                            // The JSON field show_content is saved under the preference name "hd",
                            // not under its own name, so code reading this value must ask for
                            // "hd".
                            final String res = response.getString("show_content");
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("hd", res);
                            editor.commit();
                        }
                    } catch (Exception e) {

                    }
                    try {
                        if (response.getString("packagename") != null) {
                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                            final String res = response.getString("packagename");
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("packagename", res);
                            editor.commit();
                        }
                    } catch (Exception e) {
                    }
                    try {
                        if (response.getString("notice_title") != null) {
                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                            final String res = response.getString("notice_title");
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("notice_title", res);
                            editor.commit();
                        }
                    } catch (Exception e) {
                    }
                    try {
                        if (response.getString("notice_link") != null) {
                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                            final String res = response.getString("notice_link");
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("notice_link", res);
                            editor.commit();
                        }
                    } catch (Exception e) {
                    }
                    // From here on the blocks have no presence check, and getString itself serves
                    // as the check: a missing field throws and lands in the empty catch. The value
                    // read from ga_bn is stored under the different name admob_key_banner.
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("ga_bn");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("admob_key_banner", res);
                        editor.commit();
                    } catch (Exception e) {

                    }
                    try {


                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // ga_in is renamed on the way in as well; it is stored as admob_key_full.
                        final String res = response.getString("ga_in");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("admob_key_full", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        // The lookup and storage keys here are kept Base64-encoded
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // The JSON name comes from a single Base64 decode of the literal, turned
                        // into text with new String(bytes, "UTF-8"). A malformed literal or an
                        // encoding error throws inside this try and only skips this entry.
                        final String res = response.getString(new String(Base64.decode("Z2Ffcnc=", Base64.DEFAULT), "UTF-8"));

                        SharedPreferences.Editor editor = prefs.edit();
                        // The storage name is decoded twice: the inner decode yields another
                        // Base64 string, and decoding that gives the preference name. The lookup
                        // name and the storage name therefore come from different literals and
                        // different decode depths, and they need not be equal.
                        editor.putString(new String(Base64.decode(new String(Base64.decode("WVdSdGIySmZhMlY1WDNKbGQyRnlaQT09", Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // encode, and version and link below, are copied under their own names
                        // with no renaming.
                        final String res = response.getString("encode");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("encode", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("version");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("version", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("link");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("link", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // notice_des is stored under "notice". It is another renamed entry, like
                        // "hd" and the admob_key names, so readers must use the stored name, not
                        // the JSON one.
                        final String res = response.getString("notice_des");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("notice", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    // castplayer, player, ads, sharedm, page, youtube and studio each keep the
                    // JSON name as the preference name, and each is skipped independently when
                    // absent.
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("castplayer");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("castplayer", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("player");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("player", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {

                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("ads");

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("ads", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("sharedm");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("sharedm", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("page");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("page", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("youtube");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("youtube", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("studio");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("studio", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // Here the literal is decoded four times in a row. Each pass turns Base64
                        // bytes into UTF-8 text that feeds the next pass, and the result of the
                        // last pass is the JSON lookup name.
                        final String res = response.getString(new String(Base64.decode(new String(Base64.decode(new String(Base64.decode(new String(Base64.decode("V1hwT1YyRldaM2xrUjNoc1ZWUXdPUT09", Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"));

                        SharedPreferences.Editor editor = prefs.edit();
                        // The storage name repeats the exact four-step expression used for the
                        // lookup. So this entry, unlike the two-decode one above, is saved under
                        // the same name it was read from.
                        editor.putString(new String(Base64.decode(new String(Base64.decode(new String(Base64.decode(new String(Base64.decode("V1hwT1YyRldaM2xrUjNoc1ZWUXdPUT09", Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), Base64.DEFAULT), "UTF-8"), res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("showpro");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("showpro", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("key_chanel");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("key_chanel", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("key_chanel");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("key_chanel", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // fb_f1, fb_b1 and fb_nt are copied under their own names, one commit
                        // each.
                        final String res = response.getString("fb_f1");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("fb_f1", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("fb_b1");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("fb_b1", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        final String res = response.getString("fb_nt");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("fb_nt", res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    try {
                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                        // ApiUrls.playIdKey is both the JSON name and the preference name. The
                        // value is stored under whatever that constant holds, and changing the
                        // constant moves both sides together.
                        final String res = response.getString(ApiUrls.playIdKey);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(ApiUrls.playIdKey, res);
                        editor.commit();
                    } catch (Exception e) {
                    }
                    // Navigation runs only after every block above has committed, so the next
                    // screen sees this launch's values. It runs even if every field was missing,
                    // as long as decryption and parsing succeeded. For example, a response of
                    // {"domain":"d"} stores domain, leaves every other stored value as it was, and
                    // still opens the next screen. runOnUiThread runs the Runnable at once on the
                    // main thread, or posts it there from another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openHome();
                        }
                    });
                } catch (Exception e) {
                    // Reached when decryption or JSON parsing throws, or when anything outside the
                    // per-field blocks fails. The user stays on the splash screen with a short
                    // Toast, and this path makes no further request.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SplashActivity.this, "Can't connect to server , please restart this app !", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // Called when the first request fails outright. The retry below is started from a
            // Runnable posted to the main thread, whatever thread delivered this failure.
            @Override
            public void onFailure() {
                // Retry the request once before telling the user
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The retry uses the same URL and package name as the first attempt.
                        // SplashActivity.this is needed because a plain this here would refer to
                        // the Runnable.
                        sender.sendPut(ApiUrls.configUrl, SplashActivity.this.getPackageName(), new RequestSender.RequestCallback() {
                            @Override
                            public void onResponse(String encrypted) {
                                try {
                                    // This is the same decrypt-and-parse step as in the first
                                    // handler, with the same outcome on error: the catch below
                                    // shows the Toast and nothing is stored.
                                    JSONObject response = new JSONObject(AesCipher.decrypt(ApiUrls.playKeyName, encrypted).value);


                                    // This handler's field list is not the same as the first
                                    // one's. It reads ga_rw and sub_key by plain name, builds no
                                    // names from Base64, and lists the fields in a different
                                    // order. Which preferences a launch updates therefore depends
                                    // on whether the first attempt or the retry succeeded.
                                    try {
                                        if (response.getString("domain") != null) {

                                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                            String res = response.getString("domain");
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("domain", res);
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        // ga_rw is stored under the name admob_key_reward.
                                        final String res = response.getString("ga_rw");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("admob_key_reward", res);
                                        editor.commit();
                                    } catch (Exception e) {

                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("castplayer");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("castplayer", res);
                                        editor.commit();
                                    } catch (Exception e) {

                                    }
                                    try {
                                        // show_content again goes to "hd", matching the first
                                        // handler, so either path leaves it under the same
                                        // preference name.
                                        if (response.getString("show_content") != null) {
                                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                            final String res = response.getString("show_content");
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("hd", res);
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                    }
                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("encode");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("encode", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        if (response.getString("packagename") != null) {
                                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                            final String res = response.getString("packagename");
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("packagename", res);
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("fb_f1");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("fb_f1", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("fb_b1");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("fb_b1", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("fb_nt");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("fb_nt", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        if (response.getString("notice_title") != null) {
                                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                            final String res = response.getString("notice_title");
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("notice_title", res);
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                    }
                                    try {
                                        if (response.getString("notice_link") != null) {
                                            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                            final String res = response.getString("notice_link");
                                            SharedPreferences.Editor editor = prefs.edit();
                                            editor.putString("notice_link", res);
                                            editor.commit();
                                        }
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("ga_bn");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("admob_key_banner", res);
                                        editor.commit();
                                    } catch (Exception e) {

                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("ga_in");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("admob_key_full", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }

                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("version");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("version", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("link");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("link", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("notice_des");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("notice", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("player");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("player", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {

                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("ads");

                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("ads", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("sharedm");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("sharedm", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("page");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("page", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("youtube");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("youtube", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("studio");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("studio", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        // sub_key is read and stored under its own name. If it is
                                        // missing, it is skipped like the other fields.
                                        final String res = response.getString("sub_key");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("sub_key", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("showpro");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("showpro", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        final String res = response.getString("key_chanel");
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("key_chanel", res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    try {
                                        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
                                        // This is the same playIdKey copy as in the first handler,
                                        // using the constant's value on both sides.
                                        final String res = response.getString(ApiUrls.playIdKey);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString(ApiUrls.playIdKey, res);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                    // As in the first handler, the next screen opens after all
                                    // commits, even when every optional field was absent.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            openHome();
                                        }
                                    });
                                } catch (Exception e) {
                                    // A decrypt or parse failure on the retry ends with the Toast
                                    // only; there is no third attempt.
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(SplashActivity.this, "Can't connect to server , please restart this app !", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }

                            // A second outright failure ends the sequence. The Toast asks for a
                            // restart, and the activity stays on the splash layout with no further
                            // request.
                            @Override
                            public void onFailure() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(SplashActivity.this, "Can't connect to server , please restart this app !", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Starts the screen chosen by the "themes" preference and closes this one. None of the writes
     * in fetchConfig set "themes", so the choice depends on what the file already holds.
     */
    public final void openHome() {
        // With no stored "themes" value, getString returns the default "2", so a fresh install
        // opens HomeActivity. Only the exact text "1" selects MainActivity; "2", an empty string
        // or any other value selects HomeActivity.
        Intent intent = new Intent(getApplicationContext(), getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("themes", "2").equals("1") ? MainActivity.class : HomeActivity.class);
        startActivity(intent);
        // finish takes the splash screen off the back stack, so pressing Back on the next screen
        // doesn't return here and start another configuration request.
        finish();
    }

    /**
     * Sets the orientation and layout first, then prepares the database, and starts the request
     * last, so the splash layout is already on screen while the configuration loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets run in landscape, phones in portrait
        setRequestedOrientation(getResources().getBoolean(R.bool.isTablet) ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_splash);
        try {
            // SchemaHelper is built on the application context, its onCreate is called directly
            // with the writable database, and the helper is closed right away. Any exception from
            // these steps is swallowed, so a database problem doesn't stop fetchConfig from
            // running.
            SchemaHelper schemaHelper = new SchemaHelper(getApplicationContext());
            schemaHelper.onCreate(schemaHelper.getWritableDatabase());
            schemaHelper.close();
        } catch (Exception e) {
        }
        // Runs on every creation of the activity, including a recreation, so each creation sends a
        // new configuration request and may write the preferences again.
        fetchConfig();
    }


}
