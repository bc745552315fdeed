package app.ads;

/*
 * Main flow, first InterstitialLoader listener:
 * when loaded, shows the second FacebookInterstitial.
 */
public class StepTwo implements InterstitialLoader.InterstitialListener {

    public final StepOne stepOne;

    public StepTwo(StepOne step1) {
        this.stepOne = step1;
    }

    @Override
    public void onLoaded() {
        // stepOne.slug is reused as the id for this second FacebookInterstitial.
        new FacebookInterstitial().showInterstitial(
                stepOne.context,
                new StepThree(this),
                stepOne.slug
        );
    }

    /**
     * A close or failure here ends the chain before StepThree.
     */
    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
