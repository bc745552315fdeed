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
        SharedPreferences getPreferences = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=getPreferences.edit();
        e.putBoolean( "agree",true);
        e.commit();
        Intent i=new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
