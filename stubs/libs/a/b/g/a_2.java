// Stand-in for the support library's multidex installer (shrunk name a.b.g.a_2).
package a.b.g;

import android.content.Context;

public class a_2 {
    /** Multidex install: nothing to do, the Android versions Robolectric runs load every dex file natively. */
    public static void b(Context context) {
    }
}
