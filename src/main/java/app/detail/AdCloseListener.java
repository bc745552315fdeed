/*
 * Click handler that closes the AdActivity it was built with by calling finish on it when tapped.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.AdActivity;

public class AdCloseListener implements View.OnClickListener {
    public final AdActivity outer;
    public AdCloseListener(AdActivity activity){this.outer=activity;}
    @Override public void onClick(View v){ outer.finish(); }
}
