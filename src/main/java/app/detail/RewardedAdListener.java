/*
 * Implements c_2 for WatchActivity; only a(int) and s() do any work, and its int argument is not
 * read. a(int) chains four interstitial steps, each started only from the previous step's
 * onLoaded: a FacebookInterstitial show, an InterstitialLoader load, a second show with the same
 * placement id, and a final load. Every other callback in the chain is empty, so a failure or
 * dismissal at any step ends the chain there.
 */
package app.detail;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.FacebookInterstitial;
import app.ads.InterstitialLoader;

import b.g.b.b.a.r.b_2;
import b.g.b.b.a.r.c_2;
import b.g.b.b.e.a.fg;
import b.g.b.b.e.a.kg;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.WatchActivity;

public class RewardedAdListener implements c_2 {
  public final WatchActivity activity;
  public final b_2 rewardedAd;

  public RewardedAdListener(WatchActivity activity, b_2 rewardedAd) {
    this.activity = activity;
    this.rewardedAd = rewardedAd;
  }

  @Override public void a(int id) {
    try {
      SharedPreferences preferences = activity.context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
      // The placement id comes from the "fb_f1" key in the "xxx" preferences and falls back to the
      // fullid string resource when the key is absent.
      String  placementId=preferences.getString("fb_f1", activity.context.getResources().getString(R.string.fullid));
      FacebookInterstitial facebook = new FacebookInterstitial();
      facebook.showInterstitial(activity.context, new FacebookInterstitial.InterstitialCallback() {
        @Override
        public void onLoaded() {
          final InterstitialLoader appLoader = new InterstitialLoader();
          appLoader.loadInterstitial(activity.context, new InterstitialLoader.InterstitialListener() {
            @Override
            public void onLoaded() {
              // A new FacebookInterstitial is created for the second show rather than reusing the
              // first.
              FacebookInterstitial facebook1 = new FacebookInterstitial();
              facebook1.showInterstitial(activity.context, new FacebookInterstitial.InterstitialCallback() {
                @Override
                public void onLoaded() {
                  final InterstitialLoader appLoader2 = new InterstitialLoader();
                  appLoader2.loadInterstitial(activity.context, new InterstitialLoader.InterstitialListener() {
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onFailed() {

                    }
                  });
                }

                @Override
                public void onDismissed() {


                }

                @Override
                public void onFailed() {

                }
              }, placementId);

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onFailed() {

            }
          });

        }

        @Override
        public void onDismissed() {


        }

        @Override
        public void onFailed() {

        }
      }, placementId);

    } catch (Exception e) {
      // Any exception thrown synchronously inside the try, such as while reading preferences or
      // starting the first show, falls back to a single InterstitialLoader load with no follow-up.
      final InterstitialLoader loader = new InterstitialLoader();
      loader.loadInterstitial(activity.context, new InterstitialLoader.InterstitialListener() {
        @Override
        public void onLoaded() {

        }

        @Override
        public void onClosed() {

        }

        @Override
        public void onFailed() {

        }
      });

    }


  }


  @Override public void o() {

  }

  @Override public void p() {

  }

  @Override public void i() {

  }

  /**
   * Casts rewardedAd to kg before calling its a(), so a rewardedAd of any other type throws
   * ClassCastException here.
   */
  @Override public void s() {
    ((kg) rewardedAd).a();
  }

  @Override public void a(fg rewardItem) {

  }


  @Override public void onRewardedVideoCompleted() {

  }

  @Override public void q() {

  }
}
