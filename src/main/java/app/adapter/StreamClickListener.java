/*
 * Passes the Payload captured at bind time to the StreamCallback currently stored in its
 * StreamAdapter when the row is tapped.
 */
package app.adapter;

import android.view.View;

import app.model.Payload;

public class StreamClickListener implements View.OnClickListener {
    public final StreamAdapter adapter;
    public final Payload item;

    public StreamClickListener(StreamAdapter adapter, Payload item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStreamClick(item);

    }
}
