/*
 * Callback in the alternative ad chain that, when the first FacebookInterstitial loads, starts an
 * InterstitialLoader with AltStepThree and the context stored in AltStepOne.
 */
package app.ads;

/**
 * AltStepTwo = first FacebookInterstitial callback
 * When loaded → start the second InterstitialLoader
 */
public class AltStepTwo implements FacebookInterstitial.InterstitialCallback {

    public final AltStepOne altStepOne;

    public AltStepTwo(AltStepOne step1) {
        this.altStepOne = step1;
    }

    @Override
    public void onLoaded() {
        new InterstitialLoader().loadInterstitial(
                altStepOne.context,
                new AltStepThree(this)
        );
    }

    /**
     * Failure or dismissal ends the chain.
     */
    @Override public void onFailed() {}
    @Override public void onDismissed() {}
}
