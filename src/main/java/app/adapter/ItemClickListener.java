/*
 * Starts DetailActivity for the MovieItem behind a tapped ItemAdapter row, putting each field into
 * an Intent extra under a fixed key. Optional episode data follows: epcount only when epCount is
 * non-null, and the eptitle and epslug lists only when epTitles is non-null.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.model.MovieItem;

import com.elderen.movieshdd.activity.DetailActivity;

public class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final MovieItem item;

    public ItemClickListener(ItemAdapter adapter, MovieItem item) {
        this.adapter = adapter;
        this.item = item;

    }


    @Override
    public void onClick(View view) {
        // Nothing happens for a null item.
        if (item != null) {
            Intent intent = new Intent(adapter.context, DetailActivity.class);
            intent.putExtra("id",item.id);
            intent.putStringArrayListExtra("server", item.server);
            intent.putExtra("link", item.link);
            intent.putExtra("title", item.title);
            intent.putExtra("banner", item.banner);
            intent.putExtra("poster", item.poster);
            intent.putExtra("description", item.description);
            intent.putExtra("views", item.views);
            intent.putExtra("rate", item.rate);
            intent.putExtra("type",item.type);
            intent.putExtra("quality", item.quality);

            if (item.epCount != null) {
                intent.putExtra("epcount", item.epCount);
            }
            if (item.epTitles != null) {
                intent.putStringArrayListExtra("eptitle", item.epTitles);
                // epslug rides along with eptitle whenever the titles exist, whether or not
                // epSlugs is null.
                intent.putStringArrayListExtra("epslug", item.epSlugs);
            }



            // adapter.context need not be an Activity, so NEW_TASK is set before starting.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
