/*
 * Click handler that closes the DetailActivity it holds by calling finish when the bound view is
 * tapped.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class FinishClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public FinishClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.finish(); }
}
