// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding runtime): sets a TextView's text when it changed.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Leaves the view alone when the text is the same, so an EditText keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Only the characters are compared, so new spans on equal text are dropped; the library
        // still sets a Spanned text unless it equals the old one.
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) return;
        view.setText(text);
    }
}
