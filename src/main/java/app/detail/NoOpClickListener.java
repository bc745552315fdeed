/*
 * Click handler that ignores the activity passed to it and does nothing when tapped.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(DetailActivity activity){}
    @Override public void onClick(View v){}
}
