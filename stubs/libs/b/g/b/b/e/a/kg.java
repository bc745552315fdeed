// Stand-in for Google Mobile Ads' rewarded video ad (shrunk name b.g.b.b.e.a.kg): no ad ever fills.
package b.g.b.b.e.a;

import android.content.Context;

import b.g.b.b.a.NoFill;
import b.g.b.b.a.d_2;
import b.g.b.b.a.r.b_2;
import b.g.b.b.a.r.c_2;

public class kg implements b_2 {
    public final Context context;
    public c_2 listener;

    public kg(Context context) {
        this.context = context;
    }

    public void a(c_2 rewardListener) {
        listener = rewardListener;
    }

    /** Loads: answered with no fill to the listener. */
    public void a(String unitId, d_2 request) {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.a(NoFill.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Shows: nothing is ever loaded. */
    public void a() {
    }
}
