package app.ads;

import android.content.Context;

/**
 * Alternative order (when the "ads" preference is not "1"):
 *
 * AltStepOne = first InterstitialLoader listener
 * When loaded → show the first FacebookInterstitial
 */
public class AltStepOne implements InterstitialLoader.InterstitialListener {

    public final Context context;
    public final String slug;

    /**
     * adFlow is not kept. context and slug live here, and every later step reads them back through
     * its chain of back-references.
     */
    public AltStepOne(AdFlow adFlow, Context context, String slug) {
        this.context = context;
        this.slug = slug;
    }

    @Override
    public void onLoaded() {
        new FacebookInterstitial().showInterstitial(
                context,
                new AltStepTwo(this),
                slug
        );
    }

    /**
     * Closed or failed stops the whole alternative order at its first step.
     */
    @Override public void onClosed() {}
    @Override public void onFailed() {}
}
