// Stand-in for the support library's ViewPager (shows one page of its pager adapter at a time).
package android.support.v4.view;

import a.b.i.i.m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public m adapter;
    public int currentItem;
    public Object shownPage;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(m newAdapter) {
        if (adapter != null && shownPage != null) adapter.a(this, currentItem, shownPage);
        adapter = newAdapter;
        shownPage = null;
        currentItem = 0;
        if (adapter != null && adapter.a() > 0) setCurrentItem(0);
    }

    public m getAdapter() {
        return adapter;
    }

    /**
     * Ignored in this stub, which keeps only the current page; the support ViewPager keeps that
     * many pages on each side alive.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.a()) return;
        if (shownPage != null && item == currentItem) return;
        if (shownPage != null) adapter.a(this, currentItem, shownPage);
        currentItem = item;
        shownPage = adapter.a(this, item);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
