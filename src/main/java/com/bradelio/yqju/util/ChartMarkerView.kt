/*
 * A chart marker that, each time an entry is highlighted, writes the entry's y value followed by
 * "kg" into its bound text view.
 */
package com.bradelio.yqju.util

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.CustomMarkerBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * The weight chart's marker: shows the tapped entry's weight.
 */
class ChartMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker) {
    /**
     * Binds the layout's first child once; the !! makes construction fail if that view has no data
     * binding.
     */
    private val binding: CustomMarkerBinding = DataBindingUtil.bind(getChildAt(0))!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        binding.tvContent.text = "${e?.y}kg"
        // Calling super afterwards lets MarkerView measure and lay itself out again with the new
        // text.
        super.refreshContent(e, highlight)
    }
}
