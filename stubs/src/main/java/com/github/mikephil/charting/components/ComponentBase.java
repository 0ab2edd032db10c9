// Stand-in for MPAndroidChart's ComponentBase (library not served): shared chart-part settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** In dp. */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Kept exactly as given, whereas MPAndroidChart clamps it to 6–24 and stores pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
