// Stand-in for the ahzy framework's top bar: one title line above the page.
package com.ahzy.base.arch;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TopBar extends TextView {
    public TopBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(17);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** Sets the title. */
    public void m(CharSequence title) {
        setText(title);
    }
}
