/*
 * Records acceptance of the privacy screen as a true "agree" value in the preferences file "xxx",
 * then replaces this screen with SplashActivity.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.elderen.movieshdd.activity.PricacypolicyActivity;
import com.elderen.movieshdd.activity.SplashActivity;

public class PrivacyAgreeListener implements View.OnClickListener {
    public final PricacypolicyActivity activity;

    public PrivacyAgreeListener(PricacypolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean( "agree",true);
        // commit() writes synchronously, so the flag is stored before SplashActivity is started.
        editor.commit();
        Intent i=new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(i);
        // Finishing removes the privacy screen, so Back from the splash does not return here.
        activity.finish();
    }
}
