// Stand-in for Google Mobile Ads' RewardedVideoAd interface (shrunk name b.g.b.b.a.r.b_2).
package b.g.b.b.a.r;

public interface b_2 {
}
