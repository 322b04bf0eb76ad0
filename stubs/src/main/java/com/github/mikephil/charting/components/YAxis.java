// Stand-in for MPAndroidChart's YAxis: the left or right value axis with its grid lines.
package com.github.mikephil.charting.components;

/**
 * Adds nothing to AxisBase, unlike MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {
}
