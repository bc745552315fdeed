/*
 * Click handler that opens a Play Store details page for the package named in the player
 * preference, through an ACTION_VIEW intent started from FilmDMCAActivity.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elderen.movieshdd.activity.FilmDMCAActivity;

public class InstallPlayerClickListener implements View.OnClickListener {
    public final FilmDMCAActivity activity;
    public InstallPlayerClickListener(FilmDMCAActivity activity){this.activity=activity;}
    /**
     * An unset player preference gives an empty string, so the URL then ends in "id=" with nothing
     * after it.
     */
    @Override public void onClick(View v){ String appPackage = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("player",""); String url="https://play.google.com/store/apps/details?id="+appPackage; Intent intent=new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse(url)); activity.startActivity(intent); }
}
