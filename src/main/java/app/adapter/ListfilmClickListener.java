/*
 * Opens ListfilmActivity for a tapped category row, passing the ValuePair's second value as the
 * "id" extra; the first value is the text the row displays.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.model.ValuePair;

import com.elderen.movieshdd.activity.ListfilmActivity;

public class ListfilmClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final ValuePair item;

    public ListfilmClickListener(CategoryAdapter adapter, ValuePair item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ListfilmActivity.class);
        intent.putExtra("id", item.second);
        // adapter.context is the Context given to CategoryAdapter, which need not be an Activity,
        // hence NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
