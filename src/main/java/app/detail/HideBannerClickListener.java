package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;

public class HideBannerClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public HideBannerClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.streamLayout.setVisibility(View.GONE); }
}
