// Stand-in for MPAndroidChart's LineData (library not served): the data sets one chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private boolean drawValues = true;

    public LineData(LineDataSet... sets) {
        for (LineDataSet set : sets) if (set != null) dataSets.add(set);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
