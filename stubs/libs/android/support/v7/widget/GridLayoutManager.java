// Stand-in for the support library's GridLayoutManager (rows of spanCount items, span sizes from c_2).
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    public c_2 spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = Math.max(1, spanCount);
    }

    public void a(c_2 lookup) {
        spanSizeLookup = lookup;
    }

    /** Span size lookup. */
    public static abstract class c_2 {
        public abstract int a(int position);
    }
}
