/*
 * Routes both outcomes of an e_2 callback to a DetailActivity.DetailResponseHandler, so the stored
 * listener must be of that type. An IOException, or any exception while reading response.h.k() or
 * running onResult, shows PleaseTryAgainToast. The ResponseCallbacks argument is not kept.
 */
package app.detail;

import com.elderen.movieshdd.activity.DetailActivity.DetailResponseHandler;

import d.b0;
import d.d_2;
import d.e_2;

import java.io.IOException;

public class DetailFetchCallback implements e_2 {

    public final ResponseCallbacks.ResponseListener callback;

    public DetailFetchCallback(ResponseCallbacks callbacks, ResponseCallbacks.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(d_2 call, IOException e) {
        DetailResponseHandler responseListener = (DetailResponseHandler) callback;
        // The toast is posted with runOnUiThread on the handler's outer activity so that it
        // reaches the main thread.
        responseListener.outer.runOnUiThread(new PleaseTryAgainToast(responseListener));
    }

    @Override
    public void a(d_2 call, b0 response) {


            try {

                ((DetailResponseHandler) callback).onResult(response.h.k());
            } catch (Exception e) {
                ((DetailResponseHandler) callback).outer.runOnUiThread(new PleaseTryAgainToast((DetailResponseHandler) callback));
            }
    }
}
