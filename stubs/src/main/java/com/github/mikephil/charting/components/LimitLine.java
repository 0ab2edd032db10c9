// Stand-in for MPAndroidChart's LimitLine (library not served): a marked value across the chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.RED;
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Kept as given, whereas MPAndroidChart clamps it to 0.2–12 and converts dp to pixels.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[] {lineLength, spaceLength, phase};
    }

    /** {line, space, phase} in dp, or null. */
    public float[] getDash() {
        return dash;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }
}
