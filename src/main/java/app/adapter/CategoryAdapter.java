/*
 * Lists ValuePair categories in a RecyclerView and shows each pair's first value. On a tap,
 * ListfilmClickListener opens ListfilmActivity with the pair's second value as the "id" extra. The
 * context field is public because that listener reads it to start the activity.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.ValuePair;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<ValuePair> items = new ArrayList<>();
    public Context context;


    public CategoryAdapter(Context context, ArrayList<ValuePair> items) {
        this.items = items;
        this.context = context;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryHolder holder = (CategoryHolder) viewHolder;
        ValuePair item = items.get(i);
        try {

            holder.title.setText(item.first);
            // A fresh listener is built on every bind, so a recycled row opens the pair now at its
            // position, not the one it showed before.
            holder.container.setOnClickListener(new ListfilmClickListener(this, item));

        } catch (Exception e) {
            // Failures are only printed, and the row keeps any text or listener left from an
            // earlier bind.
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup layout = (ViewGroup) inflater
                .inflate(R.layout.layout_category, viewGroup, false);
        return new CategoryHolder(layout);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewGroup container;

        public CategoryHolder(ViewGroup container) {
            super(container);
            this.container = container;
            // Expects layout_category to contain a TextView with id tvTitle; the same layout feeds
            // CategoryCallbackAdapter.
            title = (TextView) container.findViewById(R.id.tvTitle);

        }

    }
}
