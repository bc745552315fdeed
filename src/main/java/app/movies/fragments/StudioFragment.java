/*
 * Builds the Studio tab from the "studio" setting. For each non-empty name it creates a
 * MoviesViews section, calls init, adds it to the layout, and calls setup with the lowercase name
 * as key and the uppercase name as heading.
 */
package app.movies.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.MoviesViews;

import a.b.i.a.h;

public class StudioFragment extends h {

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_studio, viewGroup, false);

        LinearLayout linearLayout = view.findViewById(R.id.layout_studio);

        // One section per studio from the comma-separated "studio" setting
        String[] studios = g().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("studio", "").split(",");
        for (int i = 0; i < studios.length; i++) {
            // Skips gaps such as the middle entry of "a,,b". With no stored setting, the single
            // empty entry is skipped and no sections appear.
            if (studios[i].isEmpty()) continue;
            MoviesViews movieView = new MoviesViews(g());
            // init runs before the view is added and set up, because this view is created in code
            // rather than inflated.
            movieView.init();
            linearLayout.addView(movieView);
            movieView.setup(d(), studios[i].toLowerCase(), studios[i].toUpperCase(), new MoviesViews.MoviesViewsListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
        }

        return view;
    }
}
