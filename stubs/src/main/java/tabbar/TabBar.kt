// Stand-in for the home page's tab bar library: a row of titled tabs; every tap (repeat taps
// included) goes to the listener first, then the tapped tab becomes the current one.
package tabbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    private var currentTab = -1
    private var listener: OnTabSelectedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun getCurrentTab(): Int = currentTab

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /** Adds a tab showing [title]; the first tab added becomes the current one. */
    fun addTab(title: CharSequence) {
        val index = childCount
        addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener {
                listener?.onTabSelected(index)
                setCurrentTab(index)
            }
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (currentTab < 0) setCurrentTab(index)
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                isSelected = i == index
                setTextColor(if (i == index) Color.parseColor("#FF699A") else Color.GRAY)
            }
        }
    }
}
