/*
 * Click handler that hides the DetailActivity's download layout by setting it to GONE, so it takes
 * no layout space.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class HideDownloadClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public HideDownloadClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.downloadLayout.setVisibility(View.GONE); }
}
