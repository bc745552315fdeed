/*
 * Shows a list of Payload entries in layout_stream rows, using each one's getValue() text. A
 * tapped row's whole Payload goes to a StreamCallback through StreamClickListener. The Context
 * argument is not stored; only the list and the callback are kept.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Payload;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

public class StreamAdapter extends RecyclerView.Adapter {

    public StreamCallback listener;
    public ArrayList<Payload> items = new ArrayList<>();



    public StreamAdapter(Context context, ArrayList<Payload> items, StreamCallback listener) {
        this.items = items;
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StreamHolder holder = (StreamHolder) viewHolder;
        Payload item = items.get(i);
        try {
            // getValue() is the only Payload member used for display.
            holder.title.setText(item.getValue());
            // The listener is rebuilt on each bind, so a recycled row reports the Payload now at
            // its position rather than an earlier one.
            holder.container.setOnClickListener(new StreamClickListener(this, item));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup layout = (ViewGroup) inflater
                .inflate(R.layout.layout_stream, viewGroup, false);

        return new StreamHolder(layout);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the owner of the list; only StreamClickListener calls it, reading the
     * adapter's listener field at click time.
     */
    public interface StreamCallback {
        void onStreamClick(Payload payload);
    }

    public class StreamHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewGroup container;

        public StreamHolder(ViewGroup container) {
            super(container);
            this.container = container;
            title = (TextView) container.findViewById(R.id.tvTitle);

        }

    }
}
