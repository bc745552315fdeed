/*
 * Runnable that decodes a Base64 literal as UTF-8 and shows the result as a short toast on the
 * activity held by the given DetailResponseHandler.
 */
package app.detail;

import android.util.Base64;
import android.widget.Toast;

import com.elderen.movieshdd.activity.DetailActivity.DetailResponseHandler;

import java.io.UnsupportedEncodingException;

public class PleaseTryAgainToast implements Runnable {
    public final DetailResponseHandler outer;
    public PleaseTryAgainToast(DetailResponseHandler outer){this.outer=outer;}
    @Override public void run(){
        String message = null; String encodedMessage="UGxlYXNlIFRyeSBBZ2Fpbg==";
        // If UTF-8 decoding throws, message stays null and the toast is still made with it.
        try{ message = new String(Base64.decode(encodedMessage,Base64.DEFAULT),"UTF-8"); }catch(UnsupportedEncodingException e){e.printStackTrace();}
        Toast.makeText(outer.activity, message, Toast.LENGTH_SHORT).show();
    }
}
