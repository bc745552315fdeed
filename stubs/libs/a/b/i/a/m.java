// Stand-in for the support library's fragment manager (shrunk name a.b.i.a.m).
package a.b.i.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    public final Activity activity;

    public m(Activity activity) {
        this.activity = activity;
    }

    public b_2 a() {
        return new b_2(this);
    }

    /** Attaches the fragment to this manager's activity and makes its view (not yet added to the container). */
    public View createView(h fragment, ViewGroup container) {
        fragment.hostActivity = activity;
        fragment.hostContext = activity;
        fragment.s_2 = new m(activity);
        // Unlike the library, no attach or create callback runs before the view is made.
        fragment.rootView = fragment.a(LayoutInflater.from(activity), container, null);
        return fragment.rootView;
    }
}
