// Stand-in for the support library's fragment transaction (shrunk name a.b.i.a.b_2).
package a.b.i.a;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class b_2 {
    public final m manager;
    public final ArrayList<Integer> containerIds = new ArrayList<>();
    public final ArrayList<h> fragments = new ArrayList<>();
    public boolean committed;

    public b_2(m manager) {
        this.manager = manager;
    }

    public b_2 a(int containerViewId, h fragment, String tag, int op) {
        if (op == 1 || op == 2) {
            containerIds.add(containerViewId);
            fragments.add(fragment);
        }
        return this;
    }

    public int c() {
        commit();
        return 0;
    }

    public void a() {
        commit();
    }

    /**
     * Views are built and added at once on the first call; the library's commit only schedules the
     * transaction to run later.
     */
    public void commit() {
        if (committed) return;
        committed = true;
        for (int i = 0; i < fragments.size(); i++) {
            ViewGroup container = (ViewGroup) manager.activity.findViewById(containerIds.get(i));
            View view = manager.createView(fragments.get(i), container);
            if (view != null && container != null) container.addView(view);
        }
    }
}
