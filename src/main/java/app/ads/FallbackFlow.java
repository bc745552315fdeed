/*
 * Runs a nested ad sequence once its own InterstitialLoader loads, alternating
 * FacebookInterstitial and InterstitialLoader steps through anonymous callbacks and ending in
 * AdLauncher. Every inner callback closes over the same context and slug fields, so the whole
 * sequence uses the values given to the constructor. Each step starts only from the previous
 * step's onLoaded; every failure, close or dismissal handler is empty, so the sequence simply
 * stops at whichever step does not load.
 */
package app.ads;

import android.content.Context;

import app.model.AdLauncher;

/**
 * InterstitialLoader listener that, once loaded, runs:
 *  - FacebookInterstitial
 *  - Then InterstitialLoader
 *  - Then FacebookInterstitial
 *  - Then InterstitialLoader
 *  - Then AdLauncher
 */

public class FallbackFlow implements InterstitialLoader.InterstitialListener {

    public final Context context;
    public final String slug;

    public FallbackFlow(AdFlow adFlow, Context context, String slug) {
        this.context = context;
        this.slug = slug;
    }

    @Override
    public void onLoaded() {
        // The slug is passed to each FacebookInterstitial call after its callback.
        new FacebookInterstitial().showInterstitial(context, new FacebookInterstitial.InterstitialCallback() {

            @Override
            public void onLoaded() {

                new InterstitialLoader().loadInterstitial(context, new InterstitialLoader.InterstitialListener() {

                    @Override
                    public void onLoaded() {

                        new FacebookInterstitial().showInterstitial(context, new FacebookInterstitial.InterstitialCallback() {

                            @Override
                            public void onLoaded() {

                                new InterstitialLoader().loadInterstitial(context, new InterstitialLoader.InterstitialListener() {

                                    @Override
                                    public void onLoaded() {

                                        // Last step: AdLauncher fetches remote ad data and opens
                                        // one ad; its result is not acted on.
                                        new AdLauncher().showAd(context, new AdLauncher.AdLaunchCallback() {
                                            @Override public void onAdShown() {}
                                            @Override public void onNoAd() {}
                                        });
                                    }

                                    @Override public void onClosed() {}
                                    @Override public void onFailed() {}
                                });
                            }

                            @Override public void onFailed() {}
                            @Override public void onDismissed() {}

                        }, slug);
                    }

                    @Override public void onClosed() {}
                    @Override public void onFailed() {}
                });
            }

            @Override public void onFailed() {}
            @Override public void onDismissed() {}

        }, slug);
    }

    /**
     * If this first load closes or fails, none of the nested sequence runs.
     */
    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
