/*
 * A layout that, when inflated from XML, asks BannerAdLoader to load a banner into itself. The vip
 * flag, the ads resource or the "ads" preference can skip the load. Its listener ignores every
 * outcome, so a failure leaves the layout unchanged.
 */
package com.elderen.movieshdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ads.BannerAdLoader;

import com.elderen.movieshdd.R;

public class BannerExpress extends LinearLayout {

    public BannerExpress(Context context, AttributeSet attrs) {
        super(context, attrs);
        reload();
    }

    public void reload() {
        Context context = getContext();
        // Any one of these skips the load: vip true, the ads resource not "1", or the "ads"
        // preference, "1" when unset, not "1".
        if (context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", false)
                || !context.getResources().getString(R.string.ads).equals("1")
                || !context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("ads", "1").equals("1")) {
            return;
        }
        new BannerAdLoader().loadBanner(context, this, new BannerAdLoader.BannerListener() {
            @Override public void onLoaded() {}
            @Override public void onClosed() {}
            @Override public void onFailed() {}
        });
    }
}
