// Stand-in for the app framework's toast helper: shows a short Android Toast.
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
