/*
 * On a tap, passes the ProActivity, its subKey and the string "subs" to billingHelper.a; any
 * exception from that call is swallowed, and the tap then has no visible effect.
 */
package app.detail;

import android.view.View;

import com.elderen.movieshdd.activity.ProActivity;

public class ProSubscribeListener implements View.OnClickListener {
    public final ProActivity activity;

    public ProSubscribeListener(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try {
            activity.billingHelper.a(activity, null, activity.subKey, "subs", null);
        } catch (Exception e) {
        }

    }
}
