/*
 * Click handler that opens ProActivity when the showpro preference is "1" and the user is not
 * marked vip; otherwise it makes the DetailActivity's download layout visible.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elderen.movieshdd.activity.DetailActivity;
import com.elderen.movieshdd.activity.ProActivity;

public class ProCheckClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public ProCheckClickListener(DetailActivity activity){this.activity=activity;}
    @Override public void onClick(View v){
        String isPro = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("showpro","0");
        Boolean vipDefault=false; Boolean vip = activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", vipDefault);
        // With the defaults (showpro "0", vip false) the download layout is shown;
        // String.valueOf(vip) equals "true" only when the stored boolean is true.
        if(isPro.equals("1")&&!String.valueOf(vip).equals("true")){
            Intent ic=new Intent(activity.getApplicationContext(), ProActivity.class); activity.startActivity(ic);
        } else { activity.downloadLayout.setVisibility(View.VISIBLE); }
    }
}
