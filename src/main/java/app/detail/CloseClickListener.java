/*
 * Finishes the ProActivity it was built with when the bound view is tapped.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.ProActivity;

public class CloseClickListener implements View.OnClickListener {
    public final ProActivity activity;

    public CloseClickListener(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
