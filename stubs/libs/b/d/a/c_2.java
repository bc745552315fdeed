// Stand-in for Glide's entry point (shrunk name b.d.a.c_2).
package b.d.a;

import android.content.Context;

public class c_2 {
    public static c_2 c(Context context) {
        return new c_2();
    }

    /** A load of the image at url. */
    public j a(String url) {
        return new j(url);
    }
}
