// Stand-in for MPAndroidChart's YAxis (library not served): a vertical axis with head/foot room.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop = 10f, spaceBottom = 10f;

    /** Percent of the data range left free above the data when no maximum is set. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }
}
