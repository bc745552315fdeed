// Stand-in for the support library's NestedScrollView.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Full scroll (33 = View.FOCUS_UP, to the top). */
    public boolean e(int direction) {
        return fullScroll(direction);
    }
}
