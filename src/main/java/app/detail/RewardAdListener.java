/*
 * Listener for a rewarded ad. A reward, reported through a(fg), starts play via
 * DetailActivity.handlePlayClick, and the s callback calls a() on the same ad object. A load
 * failure, a(int), starts a chain of interstitial attempts in which each step starts the next only
 * from its onLoaded: FacebookInterstitial, InterstitialLoader, FacebookInterstitial,
 * InterstitialLoader, then AdLauncher.showAd. Each onFailed, and both AdLauncher outcomes, call
 * handlePlayClick; onClosed and onDismissed do nothing.
 */
package app.detail;

import android.content.Context;

import b.g.b.b.e.a.fg;
import b.g.b.b.e.a.kg;

import app.ads.FacebookInterstitial;
import app.ads.InterstitialLoader;
import app.model.AdLauncher;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.DetailActivity;
import com.elderen.movieshdd.activity.AdLoadCallback;

public class RewardAdListener implements b.g.b.b.a.r.c_2 {
    public final b.g.b.b.a.r.b_2 rewardedAd; public final AdLoadCallback outer;
    public RewardAdListener(AdLoadCallback outer, b.g.b.b.a.r.b_2 rewardedAd){this.outer=outer;this.rewardedAd=rewardedAd;}
    /**
     * Completion starts nothing; play starts only from the reward callback or the failure chain.
     */
    @Override public void onRewardedVideoCompleted(){}
    @Override public void s(){ ((kg)rewardedAd).a(); }
    @Override public void q(){}
    @Override public void a(fg reward){ DetailActivity.handlePlayClick(outer.owner.activity); }
    @Override public void i(){}
    @Override public void p(){}
    @Override public void o(){}
    @Override public void a(int errorCode){
        try {
            // The interstitial id comes from the fb_f1 preference, falling back to the fullid
            // string resource, and is passed to both FacebookInterstitial steps.
            String fb_inter = outer.context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("fb_f1", outer.context.getResources().getString(R.string.fullid));
                    new app.ads.FacebookInterstitial().showInterstitial(outer.context, new FacebookInterstitial.InterstitialCallback(){
                        @Override public void onLoaded(){
                        new app.ads.InterstitialLoader().loadInterstitial(outer.context, new InterstitialLoader.InterstitialListener(){
                            @Override public void onLoaded(){
                                new app.ads.FacebookInterstitial().showInterstitial(outer.context, new FacebookInterstitial.InterstitialCallback(){
                                    @Override public void onLoaded(){
                                        new app.ads.InterstitialLoader().loadInterstitial(outer.context, new InterstitialLoader.InterstitialListener(){
                                            @Override public void onLoaded(){
                                                // Last step of the chain: showAd reporting either no
                                                // ad or an ad shown leads to play, and any exception
                                                // it throws also starts play.
                                                try{ new app.model.AdLauncher().showAd(outer.owner.activity.getApplication(), new AdLauncher.AdLaunchCallback(){
                                                    @Override public void onNoAd(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                                                    @Override public void onAdShown(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                                                }); }catch(Exception ex){ DetailActivity.handlePlayClick(outer.owner.activity); }
                                            }
                                            @Override public void onClosed(){}
                                            @Override public void onFailed(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                                        });
                                    }
                                    @Override public void onDismissed(){}
                                    @Override public void onFailed(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                                }, fb_inter);
                            }
                            @Override public void onClosed(){}
                            @Override public void onFailed(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                        });
                    }
                        @Override public void onDismissed(){}
                        @Override public void onFailed(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                    }, fb_inter);
        } catch (Exception e){
            // Used only if setting up the chain above throws; a single InterstitialLoader attempt
            // is made, and both its load and failure callbacks start play.
            new app.ads.InterstitialLoader().loadInterstitial(outer.context, new InterstitialLoader.InterstitialListener(){
                @Override public void onLoaded(){ DetailActivity.handlePlayClick(outer.owner.activity); }
                @Override public void onClosed(){}
                @Override public void onFailed(){ DetailActivity.handlePlayClick(outer.owner.activity); }
            });
        }
    }
}
