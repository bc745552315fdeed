/*
 * Receives the main-screen list response, may AES-decrypt it, and parses it with PostList into
 * activity.bannerPosts. When the parsed list is non-null, it posts UI work that attaches a
 * BannerPagerAdapter to the banner pager and makes the banner layout visible. Request failures are
 * ignored and parse errors are only logged, so in those cases the banner is never shown by this
 * code.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.adapter.BannerPagerAdapter;
import app.ads.AesCipher;
import app.ads.PostList;
import app.ads.RequestSender;
import app.model.ApiUrls;

import com.elderen.movieshdd.MainActivity;

public class MovieListCallback implements RequestSender.RequestCallback {
    public final MainActivity activity; public final Activity runningActivity;
    public MovieListCallback(MainActivity activity, Activity runningActivity){this.activity=activity;this.runningActivity=runningActivity;}
    @Override public void onFailure(){}
    @Override public void onResponse(String response){
        try {
            String json = response;
            String encode= activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0");
            // Same encode rule as the detail request: "1" decrypts with ApiUrls.playKeyName, and
            // any other value, including the default "0", uses the raw body.
            if(encode.equals("1")) { json=AesCipher.decrypt(ApiUrls.playKeyName,response).value; }
            activity.bannerPosts=new PostList(json).parsePosts();
            if(activity.bannerPosts!=null) {
                // The UI work is posted through runningActivity, while the adapter, pager and
                // layout all come from the MainActivity.
                try { runningActivity.runOnUiThread(new Runnable(){public void run(){
                    BannerPagerAdapter adapter=new BannerPagerAdapter(activity.getApplicationContext(),activity.bannerPosts); activity.bannerPager.setAdapter(adapter); activity.bannerLayout.setVisibility(View.VISIBLE);
                }}); }
                catch(Exception ex){ex.printStackTrace();}
            }
        } catch(Exception e){e.printStackTrace();}
    }
}
