// Stand-in for Google Mobile Ads' AdView banner (shrunk name b.g.b.b.a.f): no ad ever fills.
package b.g.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    public e_2 adSize;
    public String adUnitId;
    public b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void setAdListener(b_2 adListener) {
        listener = adListener;
    }

    /** Loads: answered with no fill to the listener set at answer time. */
    public void a(d_2 request) {
        // Fails without any network request, unlike the library's banner.
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.a(NoFill.ERROR_CODE_NO_FILL);
            }
        });
    }
}
