/*
 * Binds MovieItem records into RecyclerView rows with an image, a title, an episode or quality
 * badge and an optional description, and starts DetailActivity through CompactItemClickListener on
 * a tap. onCreateViewHolder picks the row layout: layout_items_table on tablets, otherwise the
 * layoutId passed to the constructor. onBindViewHolder then fills the holder in a fixed order, in
 * which later steps overwrite the badge text set by earlier ones.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.MovieItem;

import b.d.a.c_2;
import b.d.a.j;

import com.elderen.movieshdd.R;

import java.util.ArrayList;

public class CompactItemAdapter extends RecyclerView.Adapter {

    public ArrayList<MovieItem> items = new ArrayList<>();
    public Context context;
    /**
     * The only constructor replaces this default, and the value is used only on non-tablet
     * screens.
     */
    public int layoutId = R.layout.layout_items;

    public CompactItemAdapter(Context context, ArrayList<MovieItem> items, int layoutId) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CompactItemHolder holder = (CompactItemHolder) viewHolder;
        MovieItem item = items.get(i);
        try {
            // Only a non-null poster leads to any image call, even on tablets, where the banner
            // field is the one handed on.
            if (item.poster != null) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    c_2.c(context).a(item.banner).a(CompactItemHolder.getBanner(holder));
                    // Tablet rows get a larger title: 18 scaled pixels, the default unit of
                    // TextView.setTextSize.
                    CompactItemHolder.getTitle(holder).setTextSize(18);
                } else {
                    // On phones the poster goes through the same chain, with an extra a(180, 280)
                    // step before the target ImageView.
                    j builder = c_2.c(context).a(item.poster);
                    ((j) builder.a(180, 280)).a(CompactItemHolder.getBanner(holder));
                }
            }
            // The badge is hidden at the start of each bind so a recycled row does not keep
            // another item's badge; it shows again only when quality or epCount is set.
            holder.episode.setVisibility(View.GONE);
            if (item.quality != null) {
                // For "tvshows" the word Episode is stripped and then added back, so "5" becomes
                // "Episode 5" and "Episode 5" becomes "Episode  5". A null type throws here, and
                // the outer catch then skips the remaining steps, including the click listener.
                if (item.type.equals("tvshows")) {
                    holder.episode.setText("Episode " + item.quality.replaceAll("Episode", ""));
                } else {
                    holder.episode.setText(item.quality);
                }
                holder.episode.setVisibility(View.VISIBLE);

            }

            // When present, epCount replaces whatever quality text was just set.
            if (item.epCount != null) {
                holder.episode.setText(item.epCount);
                holder.episode.setVisibility(View.VISIBLE);
            }
            if (item.title != null) {
                // Turns two HTML numeric entities into plain characters, so "Tom&#8217;s" becomes
                // "Tom's"; other entities are left as they are.
                CompactItemHolder.getTitle(holder).setText(item.title.replaceAll("&#8217;", "'").replaceAll("&#8211;", "-"));
            }
            if (item.description != null) {

                try {

                    // If the inflated layout has no tvDescription view, this field is null, and
                    // the inner catch stops that from skipping the click listener below.
                    holder.description.setText(item.description);

                } catch (Exception e) {

                }


            }
            // Set last, so it is attached only when every earlier step succeeded.
            holder.container.setOnClickListener(new CompactItemClickListener(this, item));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.layout_items, viewGroup, false);
        // isTablet comes from a boolean resource, so the choice follows the device's resource
        // qualifiers; on tablets layoutId is ignored.
        if (isTablet) {
            layout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_items_table, viewGroup, false);
        } else {
            layout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        }
        return new CompactItemHolder(layout);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CompactItemHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView title;
        public TextView episode;

        public TextView description;

        public ViewGroup container;

        public CompactItemHolder(ViewGroup container) {
            super(container);
            this.container = container;
            banner = container.findViewById(R.id.imgBanner);
            title = container.findViewById(R.id.tvTitle);
            episode = container.findViewById(R.id.tvEpisode);
            description = container.findViewById(R.id.tvDescription);


        }

        /**
         * These static accessors return the holder's fields unchanged; binding uses them for
         * banner and title and reads the other fields directly.
         */
        public static ImageView getBanner(CompactItemHolder itemHolder) {
            return itemHolder.banner;
        }

        public static TextView getTitle(CompactItemHolder itemHolder) {
            return itemHolder.title;
        }
    }
}
