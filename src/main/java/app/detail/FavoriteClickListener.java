/*
 * Opens FavoriteActivity from ProfilesActivity; it is started from the activity itself, so no
 * NEW_TASK flag is needed.
 */
package app.detail;

import android.content.Intent;
import android.view.View;

import com.elderen.movieshdd.activity.FavoriteActivity;
import com.elderen.movieshdd.activity.ProfilesActivity;

public class FavoriteClickListener implements View.OnClickListener {
    public final ProfilesActivity activity;

    public FavoriteClickListener(ProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplication(), FavoriteActivity.class);
        activity.startActivity(intent);

    }

}
