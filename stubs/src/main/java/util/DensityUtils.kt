// Stand-in for the app framework's density helper: dp and sp to pixels.
package util

import android.content.Context
import android.util.TypedValue

object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun sp2px(sp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}
