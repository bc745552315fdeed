/*
 * Links the alternative ad chain forward: after a FacebookInterstitial loads, it reaches
 * AltStepOne's context through the stored step references and hands AltStepSix the next load.
 */
package app.ads;

/**
 * AltStepFive = second FacebookInterstitial callback
 * When loaded → start the last InterstitialLoader
 */
public class AltStepFive implements FacebookInterstitial.InterstitialCallback {

    public final AltStepFour altStepFour;

    public AltStepFive(AltStepFour step4) {
        this.altStepFour = step4;
    }

    @Override
    public void onLoaded() {
        new InterstitialLoader().loadInterstitial(
                altStepFour.altStepThree.altStepTwo.altStepOne.context,
                new AltStepSix(this)
        );
    }

    /**
     * Failure or dismissal ends the chain here.
     */
    @Override public void onFailed() {}
    @Override public void onDismissed() {}
}
