package app.ads;

/*
 * Main flow, second FacebookInterstitial callback:
 * when loaded, starts the second InterstitialLoader.
 */
public class StepThree implements FacebookInterstitial.InterstitialCallback {

    public final StepTwo stepTwo;

    public StepThree(StepTwo step2) {
        this.stepTwo = step2;
    }

    /**
     * Context is reached through two back-references, so StepTwo must keep stepOne.
     */
    @Override
    public void onLoaded() {
        new InterstitialLoader().loadInterstitial(
                stepTwo.stepOne.context,
                new StepFour(this)
        );
    }

    @Override public void onFailed() {}
    @Override public void onDismissed() {}
}
