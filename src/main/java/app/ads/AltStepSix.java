/*
 * Final listener of the alternative ad chain: once its InterstitialLoader loads, it asks
 * AdLauncher to fetch and show one ad, using the context held by AltStepOne five steps back.
 */
package app.ads;

import app.model.AdLauncher;

/**
 * AltStepSix = last InterstitialLoader listener
 * When loaded → launch AdLauncher
 */
public class AltStepSix implements InterstitialLoader.InterstitialListener {

    public final AltStepFive altStepFive;

    public AltStepSix(AltStepFive step5) {
        this.altStepFive = step5;
    }

    @Override
    public void onLoaded() {
        new AdLauncher().showAd(
                altStepFive.altStepFour.altStepThree.altStepTwo.altStepOne.context,
                new AdLauncher.AdLaunchCallback() {
                    // The outcome is not acted on; the chain ends here.
                    @Override public void onAdShown() {}
                    @Override public void onNoAd() {}
                }
        );
    }

    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
