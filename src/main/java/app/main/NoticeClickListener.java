/*
 * Click handler that opens the URL stored in the notice_link preference with an ACTION_VIEW
 * intent.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elderen.movieshdd.MainActivity;

public class NoticeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public NoticeClickListener(MainActivity activity){this.activity=activity;}
    @Override public void onClick(View v){
        String url = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("notice_link","");
        // A link of zero or one character, including the empty default, is ignored and nothing is
        // opened.
        if(url.length()>1){ Intent browserIntent = new Intent(Intent.ACTION_VIEW); browserIntent.setData(Uri.parse(url)); activity.startActivity(browserIntent); }
    }
}
