/*
 * On click, shows a loading toast, builds a new rewarded-ad object from the application context,
 * stores it in activity.rewardedAd, registers a listener on it and then requests a load with a key
 * taken from shared preferences. The listener opens the cast player through
 * DetailActivity.openCastPlayer on the completed, a(int) and a(fg) callbacks, so the same player
 * path is used whether or not the ad succeeds.
 */
package app.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import b.g.b.b.e.a.fg;
import b.g.b.b.e.a.kg;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.DetailActivity;

import java.io.UnsupportedEncodingException;

public class AdLoadClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public AdLoadClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){
        Toast.makeText(activity, "Loadding Ads...", Toast.LENGTH_SHORT).show();
        // Overwrites any earlier object; the listener reads activity.rewardedAd again when it
        // fires, so it acts on whatever object the field holds at that moment.
        activity.rewardedAd = a.b.b.i.i.a_2.b(activity.getApplicationContext());
        ((kg)activity.rewardedAd).a(new b.g.b.b.a.r.c_2(){
            @Override public void o(){}
            @Override public void i(){}
            @Override public void q(){}
            // The s callback calls a() on the same stored object; every other unnamed callback
            // does nothing.
            @Override public void s(){ ((kg)activity.rewardedAd).a(); }
            @Override public void onRewardedVideoCompleted(){ DetailActivity.openCastPlayer(activity); }
            @Override public void a(int errorCode){ DetailActivity.openCastPlayer(activity); }
            @Override public void a(fg ad){ DetailActivity.openCastPlayer(activity); }
            @Override public void p(){}
        });
        // Only the preference file is opened here; the key name is derived in the two decode steps
        // below, and the UTF-8 catches leave a null value if decoding fails.
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
        // the preference key is stored Base64-encoded twice
        String encodedKey = null; try{ encodedKey = new String(Base64.decode("WVdSdGIySmZhMlY1WDNKbGQyRnlaQT09",Base64.DEFAULT),"UTF-8"); }catch(UnsupportedEncodingException e){e.printStackTrace();}
        String prefKey = null; try{ prefKey = new String(Base64.decode(encodedKey,Base64.DEFAULT),"UTF-8"); }catch(UnsupportedEncodingException e){e.printStackTrace();}
        // The garw string resource is used both when the preference is absent and when it is
        // stored as an empty string.
        String key = prefs.getString(prefKey, activity.getApplicationContext().getResources().getString(R.string.garw)); if(key.length()<1) key=activity.getApplicationContext().getResources().getString(R.string.garw);
        ((kg)activity.rewardedAd).a(key, new b.g.b.b.a.d_2.a_2().a());
    }
}
