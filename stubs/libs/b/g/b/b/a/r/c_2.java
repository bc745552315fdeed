// Stand-in for Google Mobile Ads' RewardedVideoAdListener (shrunk name b.g.b.b.a.r.c_2); a(int) is the failed load.
package b.g.b.b.a.r;

import b.g.b.b.e.a.fg;

public interface c_2 {
    void o();

    void i();

    void q();

    void s();

    void onRewardedVideoCompleted();

    void a(int errorCode);

    void a(fg reward);

    void p();
}
