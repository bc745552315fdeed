/*
 * Binds a list of MovieItem entries into rows inflated from the category layout. Each row shows
 * the item's title and, when it has one, its banner, and a tap anywhere on the row opens the
 * item's link with a view intent. The activity passed in starts that intent, and the context is
 * handed to the banner call. The list is read on every call rather than copied, so the item count
 * and binding always follow its current contents.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.MovieItem;

import b.d.a.c_2;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

public class TrendAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public Context context;
    public ArrayList<MovieItem> items;

    public TrendAdapter(Activity activity, Context context, ArrayList<MovieItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever returns a TrendHolder.
        TrendHolder holder = (TrendHolder) viewHolder;
        // The item is final so the click listener below can capture it; when a recycled holder is
        // bound again, its listener is replaced.
        final MovieItem item = items.get(i);
        try {
            holder.title.setText(item.title);
            // With a null banner the image view is left untouched here.
            if (item.banner != null) {
                c_2.c(context).a(item.banner).a(holder.banner);
            }
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A view intent on the parsed link goes to whatever app handles that URI;
                        // any failure, such as no handler, is caught and printed so the tap does
                        // not crash the list.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the root must be
        // a ViewGroup because TrendHolder keeps it as the click container.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_category, viewGroup, false);
        return new TrendHolder(layout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the banner, title and container views once per inflated row, so binding does no
     * lookups.
     */
    public class TrendHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView title;
        public ViewGroup container;

        public TrendHolder(ViewGroup container) {
            super(container);
            this.container = container;
            banner = container.findViewById(R.id.imgbanner);
            title = container.findViewById(R.id.tvTitle);
        }
    }
}
