// Stand-in for the UI framework's press-alpha binding adapter: the view dims while pressed.
package alpha;

import android.view.MotionEvent;
import android.view.View;

public class ViewAlpha {
    public static void setPressAlpha(View view, float alpha) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) v.setAlpha(alpha);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) v.setAlpha(1f);
            return false;
        });
    }
}
