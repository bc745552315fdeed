/*
 * Thin wrapper over the private "xxx" preferences file the other classes also use; putBoolean
 * writes with commit, blocking until saved and returning whether it succeeded.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore{

    public SharedPreferences preferences;
    public PrefStore(Context c){
        preferences=c.getSharedPreferences("xxx",Context.MODE_PRIVATE);
    }
    public String getString(String key,String value){
        return preferences.getString(key,value);
    }
    public boolean putBoolean(String key, Boolean value){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(key,value);
        return editor.commit();
    }
}
