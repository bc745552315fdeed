/*
 * Fills a LinearLayout with one banner view whose unit id comes from the shared "xxx" preferences,
 * then forwards three of the view's listener events to a BannerListener.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.elderen.movieshdd.R;

public class BannerAdLoader {

    public void loadBanner(Context c,LinearLayout ll,BannerListener bl) {
        // Any exception is swallowed; if it happens after removeAllViews the container stays empty
        // and no BannerListener method runs.
        try {
            // Clearing first means repeated calls leave a single banner in the container rather
            // than stacking views.
            ll.removeAllViews();
            b.g.b.b.a.f adView = new b.g.b.b.a.f(c);
            adView.setAdSize(b.g.b.b.a.e_2.j);

            SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", Context.MODE_PRIVATE);
            // The stored "admob_key_banner" value wins when present, otherwise the R.string.gabn
            // resource is used.
            String bannerId =  sharedPreferences.getString("admob_key_banner",c.getResources().getString(R.string.gabn));

            adView.setAdUnitId(bannerId);


            b.g.b.b.a.d_2.a_2 builder = new b.g.b.b.a.d_2.a_2();

            b.g.b.b.a.d_2 adReq = builder.a();
            // The request goes out before setAdListener below, so the listener is attached only
            // after loading has begun.
            adView.a(adReq);


            b.g.b.b.a.b_2 adlistener = new b.g.b.b.a.b_2() {
                @Override
                public void d() {
                    bl.onClosed();
                }

                @Override
                public void a(int i) {
                    bl.onLoaded();
                }

                @Override
                public void a() {
                    bl.onFailed();
                }
                @Override
                public void c() {
                }
                @Override
                public void e() {
                }
            };

            adView.setAdListener(adlistener);
            ll.addView(adView);
        }
        catch (Exception e)
        {

        }
    }

    public interface BannerListener{
        void onLoaded();
        void onClosed();
        void onFailed();
    }
}
