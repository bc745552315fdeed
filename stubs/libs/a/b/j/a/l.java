// Stand-in for the support library's AppCompat activity (shrunk name a.b.j.a.l).
package a.b.j.a;

import a.b.i.a.m;

public class l extends android.app.Activity {
    public m fragmentManager;

    public m c() {
        if (fragmentManager == null) fragmentManager = new m(this);
        return fragmentManager;
    }
}
