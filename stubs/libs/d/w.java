// Stand-in for OkHttp's client (shrunk name d.w); the work is done by okhttp3.OkHttpClient.
package d;

import okhttp3.OkHttpClient;

public class w {
    public static final OkHttpClient SHARED = new OkHttpClient();
    public final OkHttpClient client = SHARED;

    /** New call for the request. */
    public d_2 a(z request) {
        return new y(client.newCall(request.request));
    }
}
