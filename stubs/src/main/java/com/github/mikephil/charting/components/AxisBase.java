// Stand-in for MPAndroidChart's AxisBase: what both axes share (range, grid, labels).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private int gridColor = Color.LTGRAY;
    private float gridLineWidth = 1f;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private boolean granularityEnabled;
    private IndexAxisValueFormatter valueFormatter;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int gridColor) { this.gridColor = gridColor; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float gridLineWidth) { this.gridLineWidth = gridLineWidth; }
    /** NaN until set: the range then follows the data. */
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float axisMinimum) { this.axisMinimum = axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float axisMaximum) { this.axisMaximum = axisMaximum; }
    public int getLabelCount() { return labelCount; }
    /**
     * The force flag is ignored and only a floor of 2 is kept, whereas MPAndroidChart stores force
     * and also caps the count at 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); }
    /** Kept for the callers; labels are spread evenly either way. */
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    /**
     * Null until a formatter is set, whereas MPAndroidChart falls back to a default formatter.
     */
    public IndexAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IndexAxisValueFormatter formatter) { valueFormatter = formatter; }

    /** The label shown at [value]: through the formatter if one is set. */
    public String format(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
