/*
 * Writes the "vip" preference from a license check: licenseChecker must be set beforehand, f() is
 * called, then the result of b(productId) decides true or false. Any exception, including one from
 * a null checker, is swallowed and leaves the stored flag unchanged.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class VipStatus {

    public static b.c.a.a.a.c_2 licenseChecker;
    /**
     * Stays empty unless assigned; b receives the value as it stands at call time.
     */
    public static String productId = "";
    public static String productKey = "";

    public static void setVipStatus(Context c)
    {
        try{
            licenseChecker.f();
            if(licenseChecker.b(productId)) {
                SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("vip", true);
                editor.commit();
            }
            else
            {
                SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("vip", false);
                editor.commit();
            }
        }catch (Exception e)
        {

        }
    }
}
