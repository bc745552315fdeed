package app.ads;

import android.content.Context;

import app.model.AdLauncher;

import com.elderen.movieshdd.R;

/**
 * AdFlow starts the ad-loading sequence for non-VIP users when ads are enabled.
 * Depending on the "ads" preference it runs:
 *   - the main flow (FacebookInterstitial first, see StepOne)
 *   - the alternative flow (InterstitialLoader first, see AltStepOne)
 */
public class AdFlow {

    /**
     * Starts at most one ad chain per call. VIP users get nothing, and so do builds whose ads
     * string resource is not "1". Otherwise the "ads" preference picks the order.
     */
    public void loadAds(final Context context) {
        try {

            // A stored "fb_f1" value overrides the built-in full id. It is passed down the whole
            // chain as the slug for every FacebookInterstitial.
            final String fullId = context
                    .getSharedPreferences("xxx", Context.MODE_PRIVATE)
                    .getString("fb_f1", context.getResources().getString(R.string.fullid));

            boolean isVip = Boolean.valueOf(
                    context.getSharedPreferences("xxx", Context.MODE_PRIVATE)
                            .getBoolean("vip", Boolean.valueOf(false)));

            if (!isVip && context.getResources().getString(R.string.ads).equals("1")) {

                String adStartValue = context.getSharedPreferences("xxx", Context.MODE_PRIVATE)
                        .getString("ads", "1");

                // Any other preference value, including an empty string, selects the alternative
                // order. A missing preference defaults to the main order.
                if (adStartValue.equals("1")) {
                    // Main order:
                    // FacebookInterstitial → InterstitialLoader → FacebookInterstitial → InterstitialLoader → AdLauncher
                    new FacebookInterstitial().showInterstitial(
                            context,
                            new StepOne(this, context, fullId),
                            fullId
                    );

                } else {
                    // Alternative order:
                    // InterstitialLoader → FacebookInterstitial → InterstitialLoader → InterstitialLoader
                    // → FacebookInterstitial → InterstitialLoader → AdLauncher
                    new InterstitialLoader().loadInterstitial(
                            context,
                            new AltStepOne(this, context, fullId)
                    );
                }
            }

        } catch (Exception e) {
            // On any failure, load one InterstitialLoader and then AdLauncher
            new InterstitialLoader().loadInterstitial(context, new InterstitialLoader.InterstitialListener() {
                // Only onLoaded continues. A close or failure ends this chain silently.
                @Override
                public void onLoaded() {
                    new AdLauncher().showAd(context, new AdLauncher.AdLaunchCallback() {
                        @Override public void onAdShown() {}
                        @Override public void onNoAd() {}
                    });
                }
                @Override public void onClosed() {}
                @Override public void onFailed() {}
            });
        }
    }
}
