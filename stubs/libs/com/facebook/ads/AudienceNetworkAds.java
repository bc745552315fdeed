// Stand-in for the Facebook Audience Network SDK's initializer.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to start: the stand-in ads never fill. */
    public static void initialize(Context context) {
    }
}
