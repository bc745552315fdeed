// Stand-in for the ReadableBottomBar library: its tabs are the child TextViews the layout declares inside it;
// the selected one is shown on a blue field.
package com.iammert.library.readablebottombar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReadableBottomBar extends LinearLayout {
    public b_2 listener;
    public int selected = -1;

    public ReadableBottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ReadableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(true);
            StateListDrawable selection = new StateListDrawable();
            selection.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF1565C0));
            getChildAt(i).setBackground(selection);
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = indexOfChild(v);
                    String name = v instanceof TextView ? ((TextView) v).getText().toString() : "";
                    a(index);
                    if (listener != null) listener.a(index, name);
                }
            });
        }
        if (selected >= 0) a(selected);
    }

    /** Selects the tab at index. */
    public void a(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
    }

    public void setOnItemSelectListener(b_2 listener) {
        this.listener = listener;
    }

    /** a = a tab was tapped; b = a tab was left (not called here). */
    public interface b_2 {
        void a(int index, String name);

        void b(int index, String name);
    }
}
