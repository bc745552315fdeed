/*
 * Forwards a row tap to the CategoryCallback held by its CategoryCallbackAdapter, passing the
 * ValuePair captured when the row was bound.
 */
package app.adapter;

import android.view.View;

import app.model.ValuePair;

public class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryCallbackAdapter adapter;
    public final ValuePair item;

    public CategoryItemClickListener(CategoryCallbackAdapter adapter, ValuePair item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCategoryClick(item);

    }
}
