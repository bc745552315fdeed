// Stand-in for Google Mobile Ads' AdRequest (shrunk name b.g.b.b.a.d_2) and its builder d_2.a_2.
package b.g.b.b.a;

import android.os.Bundle;

public class d_2 {
    /** The request's internal parcel, what the loaders take. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
