// Stand-in for the support library's RecyclerView: every item is created, bound and added as a child view (no recycling).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public f adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(f newAdapter) {
        if (adapter != null) adapter.a_5.views.remove(this);
        adapter = newAdapter;
        if (adapter != null && !adapter.a_5.views.contains(this)) adapter.a_5.views.add(this);
        rebuild();
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        rebuild();
    }

    /**
     * An empty body here; the support RecyclerView records this hint for its layout passes.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Removes every item view and adds one per adapter position, laid out by the layout manager. */
    public void rebuild() {
        removeAllViews();
        if (!(adapter instanceof Adapter)) return;
        Adapter items = (Adapter) adapter;
        int count = items.getItemCount();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            setOrientation(VERTICAL);
            LinearLayout row = null;
            int used = 0;
            for (int i = 0; i < count; i++) {
                int span = grid.spanSizeLookup == null ? 1 : grid.spanSizeLookup.a(i);
                span = Math.max(1, Math.min(span, grid.spanCount));
                if (row == null || used + span > grid.spanCount) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(HORIZONTAL);
                    row.setWeightSum(grid.spanCount);
                    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    used = 0;
                }
                View item = createItem(items, row, i);
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, span);
                row.addView(item, params);
                used += span;
            }
        } else {
            LinearLayoutManager linear = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            setOrientation(linear == null ? VERTICAL : linear.orientation);
            boolean reverse = linear != null && linear.reverseLayout;
            for (int i = 0; i < count; i++) addView(createItem(items, this, reverse ? count - 1 - i : i));
        }
    }

    @SuppressWarnings("unchecked")
    public View createItem(Adapter items, ViewGroup parent, int position) {
        // The view type is always 0 here, whereas the support RecyclerView asks the adapter's
        // getItemViewType for each position.
        ViewHolder holder = items.onCreateViewHolder(parent, 0);
        items.onBindViewHolder(holder, position);
        // This stub detaches an item view that already has a parent; the support RecyclerView
        // instead throws IllegalStateException when a created view is attached.
        if (holder.itemView.getParent() != null) ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        return holder.itemView;
    }

    /** What the app holds adapters as; a_5.a() tells attached RecyclerViews the data changed. */
    public static abstract class f {
        public final g a_5 = new g();
    }

    /** The adapter's observers: the RecyclerViews it is attached to. */
    public static class g {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public void a() {
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> extends f {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class LayoutManager {
    }
}
