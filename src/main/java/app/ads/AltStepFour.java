/*
 * Listener in the alternative ad chain that, after an InterstitialLoader load, shows a
 * FacebookInterstitial using the context and slug held by AltStepOne, reached through the stored
 * step references.
 */
package app.ads;

/**
 * AltStepFour = third InterstitialLoader listener
 * When loaded → show the second FacebookInterstitial
 */
public class AltStepFour implements InterstitialLoader.InterstitialListener {

    public final AltStepThree altStepThree;

    public AltStepFour(AltStepThree step3) {
        this.altStepThree = step3;
    }

    @Override
    public void onLoaded() {
        new FacebookInterstitial().showInterstitial(
                altStepThree.altStepTwo.altStepOne.context,
                new AltStepFive(this),
                altStepThree.altStepTwo.altStepOne.slug
        );
    }

    /**
     * Closing or failing stops the chain at this step.
     */
    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
