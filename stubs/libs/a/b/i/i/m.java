// Stand-in for the support library's pager adapter (shrunk name a.b.i.i.m).
package a.b.i.i;

import android.view.View;
import android.view.ViewGroup;

public abstract class m {
    /** Page count. */
    public abstract int a();

    /** Is the view the page object's view. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at position inside container and returns its object. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page object from container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Page title. */
    public CharSequence a(int position) {
        return null;
    }
}
