// Stand-in for the UI framework's visibility binding adapters.
package visibility;

import android.view.View;

public class ViewVisibility {
    /** Visible when shown, else gone. */
    public static void setShown(View view, boolean shown) {
        setShownOr(view, shown, View.GONE);
    }

    /** Visible when shown, else the given hidden visibility (GONE or INVISIBLE). */
    public static void setShownOr(View view, boolean shown, int hidden) {
        view.setVisibility(shown ? View.VISIBLE : hidden);
    }
}
