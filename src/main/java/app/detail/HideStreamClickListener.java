/*
 * Click handler that hides the DetailActivity's stream layout by setting it to GONE, so it takes
 * no layout space.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class HideStreamClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public HideStreamClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.streamLayout.setVisibility(View.GONE); }
}
