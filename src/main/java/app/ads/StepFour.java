/*
 * Final listener of the main ad chain: after the second InterstitialLoader loads, it has
 * AdLauncher fetch and open one ad, reaching StepOne's context back through the stored steps.
 */
package app.ads;

import app.model.AdLauncher;

/*
 * Main flow, last step:
 * StepFour = second InterstitialLoader listener
 * Finally launches AdLauncher
 */
public class StepFour implements InterstitialLoader.InterstitialListener {

    public final StepThree stepThree;

    public StepFour(StepThree step3) {
        this.stepThree = step3;
    }

    @Override
    public void onLoaded() {
        new AdLauncher().showAd(
                stepThree.stepTwo.stepOne.context,
                new AdLauncher.AdLaunchCallback() {
                    // The result is not used; the chain ends.
                    @Override public void onAdShown() {}
                    @Override public void onNoAd() {}
                }
        );
    }

    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
