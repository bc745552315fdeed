/*
 * Fetches ad data with a POST to AdConfig.adConfigUrl and, when the reply holds ads, opens
 * AdActivity for the first one with its details as extras. The caller learns the result through
 * AdLaunchCallback: onAdShown after the parse loop finishes, onNoAd on a short reply, a parse
 * error or a request failure.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import app.ads.RequestSender;

import com.elderen.movieshdd.activity.AdActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AdLauncher orchestrates:
 *   1) load ad config via RequestSender
 *   2) start AdActivity with the first returned ad
 * Uses callback to notify caller when ad is shown or none/failure.
 */
public class AdLauncher {

    public void showAd(final Context context, final AdLaunchCallback callback) {
        new RequestSender().sendPost(AdConfig.adConfigUrl, new RequestSender.RequestCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    // Replies of 100 characters or fewer are treated as holding no ad, without
                    // parsing.
                    if (response.length() <= 100) {
                        callback.onNoAd();
                        return;
                    }

                    JSONObject root = new JSONObject(response);
                    JSONArray adsList = root.getJSONArray("data");

                    for (int i = 0; i < adsList.length(); i++) {
                        // Only the entry at index 0 opens AdActivity; later entries are passed
                        // over.
                        if (i < 1) {
                            JSONObject ad = new JSONObject(adsList.get(i).toString());
                            Intent intent = new Intent(context, AdActivity.class);
                            intent.putExtra("banner", ad.getString("banner"));
                            intent.putExtra("package", ad.getString("packagename"));
                            intent.putExtra("title", ad.getString("title"));
                            try {
                                // The icon is optional; a missing one only leaves that extra out,
                                // while any other missing key reaches the outer catch and reports
                                // onNoAd.
                                intent.putExtra("icon", ad.getString("icon"));
                            } catch (Exception ignored) {}
                            intent.putExtra("description", ad.getString("description"));
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that
                            // is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                    callback.onAdShown();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onNoAd();
                }
            }

            @Override
            public void onFailure() {
                callback.onNoAd();
            }
        });
    }

    /** Tells the caller whether an ad was shown. */
    public interface AdLaunchCallback {
        void onAdShown();
        void onNoAd();
    }
}
