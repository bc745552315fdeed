// Part of the Google Mobile Ads stand-ins: answers every ad load with "no fill" on the main looper.
package b.g.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
