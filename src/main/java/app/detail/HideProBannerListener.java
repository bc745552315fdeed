package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class HideProBannerListener implements View.OnClickListener {
    public final DetailActivity activity;
    public HideProBannerListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.downloadLayout.setVisibility(View.GONE); }
}
