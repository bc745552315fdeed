/*
 * Shows the same category rows as CategoryAdapter, but reports the tapped ValuePair to a
 * caller-supplied CategoryCallback instead of starting an activity. Each bind creates a
 * CategoryItemClickListener, which reads this adapter's listener field when the row is clicked, so
 * replacing that field redirects later clicks. The Context argument is accepted but not stored.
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

public class CategoryCallbackAdapter extends RecyclerView.Adapter {

    public CategoryCallback listener;
    public ArrayList<ValuePair> items = new ArrayList<>();


    public CategoryCallbackAdapter(Context context, ArrayList<ValuePair> items, CategoryCallback listener) {
        this.items = items;
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryCallbackHolder holder = (CategoryCallbackHolder) viewHolder;
        ValuePair item = items.get(i);
        try {
            holder.title.setText(item.first);
            // The listener captures the pair rather than the position, so the callback gets the
            // exact object that was bound.
            holder.container.setOnClickListener(new CategoryItemClickListener(this, item));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup layout = (ViewGroup) inflater
                .inflate(R.layout.layout_category, viewGroup, false);

        return new CategoryCallbackHolder(layout);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the screen that owns the list; it receives clicks on the main thread, where
     * Android delivers view clicks.
     */
    public interface CategoryCallback {
        void onCategoryClick(ValuePair pair);
    }

    public class CategoryCallbackHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewGroup container;

        public CategoryCallbackHolder(ViewGroup container) {
            super(container);
            this.container = container;
            title = (TextView) container.findViewById(R.id.tvTitle);

        }

    }
}
