// Stand-in for MPAndroidChart's AxisBase (library not served): range, labels, lines of one axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawLabels = true, limitLinesBehindData;
    private Float axisMinimum, axisMaximum;
    private int axisLineColor = Color.GRAY, labelCount = 6;
    private float axisLineWidth = 1f;
    private float[] axisLineDash;
    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /**
     * With no minimum set this returns 0, while MPAndroidChart returns the minimum it computed
     * from the chart data.
     */
    public float getAxisMinimum() {
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum == null ? 0f : axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The set range end, or the given fallback when none was set. */
    public float min(float fallback) {
        return axisMinimum == null ? fallback : axisMinimum;
    }

    public float max(float fallback) {
        return axisMaximum == null ? fallback : axisMaximum;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        axisLineDash = new float[] {lineLength, spaceLength, phase};
    }

    public float[] getAxisLineDash() {
        return axisLineDash;
    }

    /** Labels are spread evenly over the range whether or not force is set. */
    public void setLabelCount(int count, boolean force) {
        // The count is stored as given, while MPAndroidChart clamps it to between 2 and 25.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        limitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return limitLinesBehindData;
    }
}
