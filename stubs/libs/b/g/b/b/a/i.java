// Stand-in for Google Mobile Ads' InterstitialAd (shrunk name b.g.b.b.a.i): no ad ever fills.
package b.g.b.b.a;

import android.content.Context;

public class i {
    public final Context context;
    public String adUnitId;
    public b_2 listener;
    /** The internal ad manager: a(request) loads, b() loaded, c() shows. */
    public final Manager a = new Manager();

    public i(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        adUnitId = unitId;
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    public class Manager {
        public void a(Object request) {
            NoFill.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.a(NoFill.ERROR_CODE_NO_FILL);
                }
            });
        }

        public boolean b() {
            // Always false here; the library's gives true once a load succeeds.
            return false;
        }

        public void c() {
        }
    }
}
