/*
 * Dismisses the dialog, then builds an object from the callback's context and stores it in the
 * owner activity's rewardedAd field. It registers a RewardAdListener on that object and requests
 * it with the reward unit key. The callback must be an AdLoadCallback, because any other
 * AdCallback fails the cast.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.detail.RewardAdListener;

import b.g.b.b.e.a.kg;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.AdLoadCallback;

public class AdLoadClickListener implements View.OnClickListener {
    public final AdDialogs dialogs;
    public final AdDialogs.AdCallback callback;
    public final Dialog dialog;
    public AdLoadClickListener(AdDialogs dialogs, AdDialogs.AdCallback callback, Dialog dialog){this.dialogs=dialogs;this.callback=callback;this.dialog=dialog;}
    @Override public void onClick(View v){
        dialog.dismiss();
        AdLoadCallback cb = (AdLoadCallback) callback;
        Context context = cb.context;
        b.g.b.b.a.r.b_2 ad = a.b.b.i.i.a_2.b(context);
        cb.owner.activity.rewardedAd = ad;
        ((kg) ad).a(new RewardAdListener(cb, ad));
        // the reward unit id setting (stored under a double-Base64 key in app.detail.AdLoadClickListener)
        String key = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("admob_key_reward", context.getResources().getString(R.string.garw));
        // A stored empty string also falls back to the bundled resource value, not only a missing
        // preference.
        if (key.length() < 1) key = context.getResources().getString(R.string.garw);
        ((kg) ad).a(key, new b.g.b.b.a.d_2.a_2().a());
    }
}
