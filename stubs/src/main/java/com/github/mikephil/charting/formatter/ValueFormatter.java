// Stand-in for MPAndroidChart's ValueFormatter (library not served): turns axis values into labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
