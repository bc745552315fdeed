/*
 * Head of the main ad chain, holding the context and slug every later step reads through its
 * back-references; once the first FacebookInterstitial loads it hands StepTwo an
 * InterstitialLoader.
 */
package app.ads;

import android.content.Context;

/**
 * Main flow, first FacebookInterstitial callback:
 * when loaded, starts the first InterstitialLoader.
 */
public class StepOne implements FacebookInterstitial.InterstitialCallback {

    public final Context context;
    public final String slug;

    public StepOne(AdFlow adFlow, Context context, String slug) {
        this.context = context;
        this.slug = slug;
    }

    @Override
    public void onLoaded() {
        new InterstitialLoader().loadInterstitial(context, new StepTwo(this));
    }

    @Override public void onFailed() {}
    @Override public void onDismissed() {}
}
