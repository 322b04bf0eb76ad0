// Stand-in for the UI framework's text-colour and visibility binding adapters.
package viewstate;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class ViewStateAdapters {
    /** Colour as "#AARRGGBB"; null leaves the colour. */
    public static void setTextColor(TextView view, String color) {
        if (color != null) view.setTextColor(Color.parseColor(color));
    }

    /** Visible when true, else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
