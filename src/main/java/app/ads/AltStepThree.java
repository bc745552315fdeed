/*
 * Listener in the alternative ad chain that answers an InterstitialLoader load by starting another
 * InterstitialLoader, passing AltStepFour, which keeps this step to reach AltStepOne's context.
 */
package app.ads;

/**
 * AltStepThree = second InterstitialLoader listener
 * When loaded → start the third InterstitialLoader
 */
public class AltStepThree implements InterstitialLoader.InterstitialListener {

    public final AltStepTwo altStepTwo;

    public AltStepThree(AltStepTwo step2) {
        this.altStepTwo = step2;
    }

    @Override
    public void onLoaded() {
        new InterstitialLoader().loadInterstitial(
                altStepTwo.altStepOne.context,
                new AltStepFour(this)
        );
    }

    /**
     * No further step runs on close or failure.
     */
    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
