/*
 * Click handler that starts ProfilesActivity from the MainActivity, using the application context
 * as the intent's package context.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.elderen.movieshdd.MainActivity;
import com.elderen.movieshdd.activity.ProfilesActivity;

public class ProfilesClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public ProfilesClickListener(MainActivity activity){this.activity=activity;}
    @Override public void onClick(View v){ activity.startActivity(new Intent(activity.getApplicationContext(), ProfilesActivity.class)); }
}
