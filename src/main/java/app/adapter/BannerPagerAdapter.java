/*
 * Builds one page view per MovieItem for a paging container and fills it with an image, a 1-based
 * page number and the item's quality label. Tapping the image opens DetailActivity with the item's
 * fields. The overrides of m form four steps: a count, an identity check between a page view and
 * its key object, a create step that adds the page to the container and returns it as its own key,
 * and a remove step. The banner, title and quality fields hold only the views of the most recently
 * created page.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import a.b.i.i.m;

import app.model.MovieItem;

import b.d.a.c_2;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.DetailActivity;

import java.util.List;

public class BannerPagerAdapter extends m {
    public Context context;
    public List<MovieItem> items;
    public ImageView banner;
    public TextView title,quality;






    public BannerPagerAdapter(Context context, List<MovieItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        // Page count is the size of the list passed to the constructor, which is stored by
        // reference, so later changes to that list show up here; an empty list gives zero pages.
        return items.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // The create step returns the page view itself as the key, so a view matches its key only
        // by identity.
        return view == object;
    }

    @Override
    public Object a(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View item = inflater.inflate(R.layout.newspage, container, false);

        banner = (ImageView) item.findViewById(R.id.imgBanner);
        title = item.findViewById(R.id.tvTitle);
        quality=item.findViewById(R.id.tvQuality);


        // The isTablet resource picks which image field is used: banner on tablets, poster
        // otherwise. Either string goes into the same c_2 chain, which ends with this page's
        // ImageView.
        if (context.getResources().getBoolean(R.bool.isTablet)){
            c_2.c(container.getContext()).a(items.get(position).banner).a(banner);
        }else{
            c_2.c(container.getContext()).a(items.get(position).poster).a(banner);
        }
        // Shows a 1-based number, so position 0 reads "1" and position 4 reads "5"; the item's
        // title field is not displayed here.
        title.setText(String.valueOf(position + 1));
            try {

                quality.setText(items.get(position).quality);

            }catch (Exception e){

            }






        // The page must be in the container before it is returned, because the remove step takes
        // it back out of that same container.
        container.addView(item);

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                // The id extra is a String made with String.valueOf, while the grid click
                // listeners put item.id unconverted.
                intent.putExtra("id", String.valueOf(items.get(position).id));
                intent.putStringArrayListExtra("server", items.get(position).server);
                intent.putExtra("link", items.get(position).link);
                intent.putExtra("title", items.get(position).title);
                intent.putExtra("banner", items.get(position).banner);
                intent.putExtra("poster", items.get(position).poster);
                intent.putExtra("description", items.get(position).description);
                intent.putExtra("views", items.get(position).views);
                intent.putExtra("type", items.get(position).type);
                intent.putExtra("rate", items.get(position).rate);
                intent.putExtra("quality", items.get(position).quality);
                // NEW_TASK lets startActivity run from a Context that is not an Activity, which
                // otherwise throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return item;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // object is the page view returned by the create step, so the cast holds for every key
        // this adapter produced.
        container.removeView((View) object);
    }
}
