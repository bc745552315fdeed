/*
 * Click handler that hides the DetailActivity's cast layout by setting it to GONE, so it takes no
 * layout space.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class HideCastClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public HideCastClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.castLayout.setVisibility(View.GONE); }
}
