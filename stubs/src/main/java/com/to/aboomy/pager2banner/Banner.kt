// Stand-in for pager2banner's Banner: a ViewPager2 in a frame, with an optional dot indicator
// along the bottom and optional auto-play (off unless setAutoPlay(true)).
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the indicator's page count and selected dot in step with the pager by resyncing on page
 * selection and on adapter inserts, removals and full changes; auto-play moves one page every 3000
 * ms, wrapping to the first, while at least two pages exist.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewPager = ViewPager2(context)
    var indicator: IndicatorView? = null
        private set
    private var autoPlay = false

    private val nextPage = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (autoPlay && count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                postDelayed(this, 3000)
            }
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = syncIndicator()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = syncIndicator()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = syncIndicator()
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = syncIndicator()
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner {
        viewPager.adapter?.unregisterAdapterDataObserver(dataObserver)
        viewPager.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        syncIndicator()
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): Banner {
        this.autoPlay = autoPlay
        removeCallbacks(nextPage)
        if (autoPlay) postDelayed(nextPage, 3000)
        return this
    }

    /** Replaces the indicator shown along the bottom. */
    fun setIndicator(indicator: IndicatorView): Banner {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        syncIndicator()
        return this
    }

    private fun syncIndicator() {
        indicator?.setPages(viewPager.adapter?.itemCount ?: 0, viewPager.currentItem)
    }
}
