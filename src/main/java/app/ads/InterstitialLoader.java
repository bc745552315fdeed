/*
 * Builds an interstitial whose unit id comes from the "xxx" preferences, attaches a listener that
 * forwards three events to an InterstitialListener, then sends an ad request.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.elderen.movieshdd.R;

public class InterstitialLoader {

    /**
     * Kept in a field so the listener can reach it when the ad closes.
     */
    public b.g.b.b.a.i interstitial;

    public void loadInterstitial(Context c, InterstitialListener il) {
        try {
            interstitial = new b.g.b.b.a.i(c);

            SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", Context.MODE_PRIVATE);
            // The stored "admob_key_full" value wins; otherwise R.string.gain is used.
            String interstitialId = sharedPreferences.getString("admob_key_full", c.getResources().getString(R.string.gain));

            interstitial.a(interstitialId );
            interstitial.a(new b.g.b.b.a.b_2() {
                @Override
                public void d() {
                    // c() on the inner a object runs before the caller hears onClosed.
                    interstitial.a.c();
                    il.onClosed();
                }

                @Override
                public void a(int i) {
                    il.onLoaded();
                }

                @Override
                public void a() {
                    il.onFailed();
                }

                @Override
                public void c() {
                }

                @Override
                public void e() {
                }
            });
            b.g.b.b.a.d_2.a_2 builder = new b.g.b.b.a.d_2.a_2();
            b.g.b.b.a.d_2 adRequest = builder.a();
            // Unlike BannerAdLoader, the listener is attached before the request is sent.
            interstitial.a.a(adRequest.a);
        } catch (Exception exp) {

        }
    }

    public interface InterstitialListener{
        void onLoaded();
        void onClosed();
        void onFailed();
    }
}
