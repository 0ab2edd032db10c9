// Stand-in for MPAndroidChart's LineDataSet (library not served): points and how their line looks.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries = new ArrayList<>();
    private final String label;
    private int color = Color.rgb(140, 234, 255), circleColor = color, circleHoleColor = Color.WHITE;
    private float lineWidth = 1f, circleRadius = 4f, circleHoleRadius = 2f;
    private boolean drawCircleHole = true;

    /**
     * Copies the list, so later changes to the caller's list do not show here; MPAndroidChart
     * keeps the given list itself.
     */
    public LineDataSet(List<Entry> entries, String label) {
        if (entries != null) this.entries.addAll(entries);
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    public void clear() {
        entries.clear();
    }

    /** Ranges are computed at draw time, so there is nothing to refresh. */
    public void notifyDataSetChanged() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Any radius is kept as given, whereas MPAndroidChart ignores values under 1 and stores
     * pixels.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }
}
