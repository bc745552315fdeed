// Stand-in for OkHttp's real call (shrunk name d.y), wrapping an okhttp3.Call.
package d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class y implements d_2 {
    public final Call call;

    public y(Call call) {
        this.call = call;
    }

    /** Enqueues the call; the callback runs on OkHttp's thread. */
    public void a(final e_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.a(y.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    callback.a(y.this, new b0(response));
                } finally {
                    response.close();
                }
            }
        });
    }
}
