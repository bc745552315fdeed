// Stand-in for the in-app billing library's BillingProcessor (shrunk name b.c.a.a.a.c_2): nothing is ever paid.
package b.c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class c_2 {
    /** Product ids counted as bought: only tests fill it; empty by default. */
    public static final Set<String> bought = Collections.synchronizedSet(new HashSet<String>());
    public final Context context;
    public final c_3 handler;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this(context, licenseKey, null, handler);
    }

    public c_2(Context context, String licenseKey, String merchantId, c_3 handler) {
        this.context = context;
        this.handler = handler;
    }

    /** Billing service available. */
    public static boolean a(Context context) {
        return true;
    }

    /** Initialise. */
    public void c() {
    }

    /** Initialise. */
    public void d() {
    }

    /** Loads owned purchases. */
    public boolean f() {
        return true;
    }

    /** Subscribed to productId. */
    public boolean b(String productId) {
        return productId != null && bought.contains(productId);
    }

    /** Handles an activity result: none is ever ours here. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Starts a purchase, which cannot complete here: the handler is told it was cancelled (error code 1). */
    public boolean a(Activity activity, List<String> oldProductIds, String productId, String type, Bundle extras) {
        if (handler != null) handler.a(1, null);
        return false;
    }

    public interface c_3 {
        void a();

        void b();

        void a(String productId, h details);

        void a(int errorCode, Throwable error);
    }
}
