/*
 * Click handler that starts SettingActivity from the MainActivity, using the application context
 * as the intent's package context.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.elderen.movieshdd.MainActivity;
import com.elderen.movieshdd.activity.SettingActivity;

public class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public SettingsClickListener(MainActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.startActivity(new Intent(activity.getApplicationContext(), SettingActivity.class)); }
}
