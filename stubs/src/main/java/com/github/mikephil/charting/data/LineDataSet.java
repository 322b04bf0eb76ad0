// Stand-in for MPAndroidChart's LineDataSet: the entries of one line, in the given order, and its
// legend label (this stand-in draws no legend).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;

    /**
     * Drops the label, which MPAndroidChart keeps.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    public List<Entry> getEntries() { return entries; }
}
