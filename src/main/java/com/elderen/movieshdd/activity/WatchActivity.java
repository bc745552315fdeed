/*
 * Shows the page given in the "url" intent extra in a WebView with JavaScript on. Unless the user
 * is vip or ads are turned off, it then attaches a RewardedAdListener and passes a reward ad unit
 * id read from the "xxx" preferences.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.detail.RewardedAdListener;

import b.g.b.b.a.d_2;
import b.g.b.b.a.r.b_2;
import b.g.b.b.e.a.kg;

import com.elderen.movieshdd.R;

public class WatchActivity extends l {
    public Context context;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch);
        context = getApplicationContext();
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        SharedPreferences prefs = context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
        // All three must hold: vip unset or false, the ads string resource equal to "1", and the
        // "ads" preference equal to "1", which it is when unset. For example, a new install with
        // the resource set to "1" takes this path.
        if (!prefs.getBoolean("vip", false) && context.getResources().getString(R.string.ads).equals("1")
                && prefs.getString("ads", "1").equals("1")) {
            try {
                b_2 ad = a.b.b.i.i.a_2.b(context);
                ((kg) ad).a(new RewardedAdListener(this, ad));
                String unitId = prefs.getString("admob_key_reward", context.getResources().getString(R.string.garw));
                // The default in getString only covers a missing key, so a stored empty
                // admob_key_reward also falls back to the garw resource here.
                if (unitId.length() < 1) unitId = context.getResources().getString(R.string.garw);
                ((kg) ad).a(unitId, new d_2.a_2().a());
            } catch (Exception e) {
            }
        }
    }
}
