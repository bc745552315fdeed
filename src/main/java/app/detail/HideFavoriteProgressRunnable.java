/*
 * Runnable that sets FavoriteActivity's loadAdsView to GONE when run, so the view must be touched
 * on the UI thread.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.FavoriteActivity;

public class HideFavoriteProgressRunnable implements Runnable {
    public final FavoriteActivity activity;
    public HideFavoriteProgressRunnable(FavoriteActivity activity){this.activity=activity;}
    @Override public void run(){ activity.loadAdsView.setVisibility(View.GONE); }
}
