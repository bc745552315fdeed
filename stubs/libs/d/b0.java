// Stand-in for OkHttp's Response (shrunk name d.b0).
package d;

import okhttp3.Response;

public class b0 {
    public final Response response;
    /** The body. */
    public final d0 h;

    public b0(Response response) {
        this.response = response;
        this.h = new d0(response.body());
    }
}
