/*
 * Loads Facebook Audience Network interstitials in two steps: first the placement from
 * R.string.fullid, then, when that step reports onLoaded, the caller's placementId. The listener
 * in loadInterstitialAd chooses which InterstitialCallback method each ad event triggers, and a
 * loaded ad is shown at once. The interstitialAd field holds only the most recent ad, replaced on
 * each load.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elderen.movieshdd.R;

public class FacebookInterstitial {

    /**
     * Overwritten by each loadInterstitialAd call, so it refers to the latest ad created.
     */
    public InterstitialAd interstitialAd;
    public void showInterstitial(Context c,InterstitialCallback callback,String placementId)
    {
        loadInterstitialAd(c,c.getResources().getString(R.string.fullid),new InterstitialCallback() {
            @Override
            public void onLoaded() {
                // The second load starts only from the first step's onLoaded; onFailed and
                // onDismissed from the first step go straight to the caller.
                loadInterstitialAd(c,placementId,new InterstitialCallback() {
                    @Override
                    public void onLoaded() {
                        callback.onLoaded();
                    }

                    @Override
                    public void onFailed() {
                        callback.onFailed();
                    }

                    @Override
                    public void onDismissed() {
                        callback.onDismissed();
                    }
                });
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onDismissed() {
                callback.onDismissed();
            }
        });

    }
    public void loadInterstitialAd(Context c,String placementId,InterstitialCallback callback) {
        try {
            // Context and placement id go to the SDK constructor; loadAd below begins the request
            // whose results arrive in this listener.
            interstitialAd = new InterstitialAd(c, placementId);

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    callback.onDismissed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    callback.onLoaded();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    callback.onFailed();
                    // show() runs right after the callback, so the ad appears as soon as it has
                    // loaded.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            interstitialAd.loadAd();
        }
        catch (Exception e)
        {
            callback.onLoaded();
        }
    }

    public interface InterstitialCallback{
        void onLoaded();
        void onFailed();
        void onDismissed();
    }
}
