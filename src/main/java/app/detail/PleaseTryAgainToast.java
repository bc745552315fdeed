package app.detail;

import android.util.Base64;
import android.widget.Toast;

import com.elderen.movieshdd.activity.DetailActivity.DetailResponseHandler;

import java.io.UnsupportedEncodingException;

public class PleaseTryAgainToast implements Runnable {
    public final DetailResponseHandler outer;
    public PleaseTryAgainToast(DetailResponseHandler outer){this.outer=outer;}
    @Override public void run(){
        String ms = null; String ss="UGxlYXNlIFRyeSBBZ2Fpbg==";
        try{ ms = new String(Base64.decode(ss,Base64.DEFAULT),"UTF-8"); }catch(UnsupportedEncodingException e){e.printStackTrace();}
        Toast.makeText(outer.activity, ms, Toast.LENGTH_SHORT).show();
    }
}
