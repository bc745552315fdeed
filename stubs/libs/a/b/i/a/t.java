// Stand-in for the support library's fragment pager adapter (shrunk name a.b.i.a.t).
package a.b.i.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class t extends a.b.i.i.m {
    public final m fragmentManager;

    public t(m fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract h getItem(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        // getItem runs on every call, where the library's FragmentPagerAdapter reuses a fragment
        // already held for that page.
        h fragment = getItem(position);
        View view = fragmentManager.createView(fragment, container);
        if (view != null) container.addView(view);
        return fragment;
    }

    @Override
    public boolean a(View view, Object object) {
        return object instanceof h && ((h) object).rootView == view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (object instanceof h && ((h) object).rootView != null) container.removeView(((h) object).rootView);
    }
}
