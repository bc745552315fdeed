// Stand-in for OkHttp's Request (shrunk name d.z) and its builder z.a_2.
package d;

import okhttp3.Request;

public class z {
    public final Request request;

    public z(Request request) {
        this.request = request;
    }

    public static class a_2 {
        public final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a(String method, q body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public z a() {
            return new z(builder.build());
        }
    }
}
