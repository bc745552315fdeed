// Stand-in for OkHttp's ResponseBody (shrunk name d.d0).
package d;

import java.io.IOException;

import okhttp3.ResponseBody;

public class d0 {
    public final ResponseBody body;

    public d0(ResponseBody body) {
        this.body = body;
    }

    /** The body text. */
    public String k() throws IOException {
        return body == null ? "" : body.string();
    }
}
