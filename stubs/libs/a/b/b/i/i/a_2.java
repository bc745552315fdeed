// Stand-in for Google Mobile Ads' MobileAds rewarded-ad factory (shrunk name a.b.b.i.i.a_2).
package a.b.b.i.i;

import android.content.Context;

import b.g.b.b.a.r.b_2;
import b.g.b.b.e.a.kg;

public class a_2 {
    public static b_2 b(Context context) {
        return new kg(context);
    }
}
