// Stand-in for MPAndroidChart's IndexAxisValueFormatter: the axis value, rounded, indexes the labels.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(String[] labels) {
        this.labels = labels;
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // A value of 1.6 gives labels[2] here, whereas MPAndroidChart gives "" when rounding and
        // truncating disagree.
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
