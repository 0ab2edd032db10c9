// Stand-in for MPAndroidChart's LineChart (library not served): a View that draws its data sets as
// lines with point circles, the x axis with its labels, and the left axis limit lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * axisRight is never drawn, and the left axis gets only its line and limit lines, with no
     * labels or grid lines, whereas MPAndroidChart draws labelled y axes by default.
     */
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    /**
     * The legend can be configured but is never drawn, unlike MPAndroidChart, which draws it.
     */
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ValueFormatter valueFormatter = new ValueFormatter() { };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private final float[] extraOffsets = new float[4];
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * touchEnabled is only stored: this view handles no touch events, while MPAndroidChart lets an
     * enabled chart be dragged, zoomed and highlighted.
     */
    private boolean touchEnabled = true, drawGridBackground;
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra room around the plot, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    private float px(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return yMax == yMin ? (top + bottom) / 2 : bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void stroke(int color, float widthDp, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * dp);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0] * dp, dash[1] * dp}, dash[2]));
    }

    private void fill(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setPathEffect(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        boolean empty = true;
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    empty = false;
                    dxMin = Math.min(dxMin, e.getX());
                    dxMax = Math.max(dxMax, e.getX());
                    dyMin = Math.min(dyMin, e.getY());
                    dyMax = Math.max(dyMax, e.getY());
                }
            }
        }
        if (empty) {
            if (noDataText != null && !noDataText.isEmpty()) {
                fill(Color.rgb(247, 189, 51));
                paint.setTextSize(12 * dp);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelRoom = xLabels ? xAxis.getTextSize() * dp * 1.5f : 0;
        left = getPaddingLeft() + extraOffsets[0] * dp;
        top = getPaddingTop() + extraOffsets[1] * dp + (xBottom ? 0 : labelRoom);
        right = getWidth() - getPaddingRight() - extraOffsets[2] * dp;
        bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * dp - (xBottom ? labelRoom : 0);
        xMin = xAxis.min(dxMin);
        xMax = xAxis.max(dxMax);
        float range = dyMax - dyMin;
        yMin = axisLeft.min(dyMin - range * axisLeft.getSpaceBottom() / 100f);
        yMax = axisLeft.max(dyMax + range * axisLeft.getSpaceTop() / 100f);

        if (drawGridBackground) {
            fill(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        if (xAxis.isEnabled()) drawXAxis(canvas, xBottom, xLabels);
        if (axisLeft.isEnabled()) {
            stroke(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth(), axisLeft.getAxisLineDash());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        for (LineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        if (description != null && description.isEnabled() && !description.getText().isEmpty()) {
            fill(description.getTextColor());
            paint.setTextSize(description.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 4 * dp,
                    getHeight() - getPaddingBottom() - 4 * dp, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean atBottom, boolean labels) {
        float lineY = atBottom ? bottom : top;
        int count = Math.max(xAxis.getLabelCount(), 2);
        paint.setTextSize(xAxis.getTextSize() * dp);
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                stroke(Color.LTGRAY, 1f, null);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (labels) {
                fill(xAxis.getTextColor());
                float y = atBottom ? lineY + xAxis.getTextSize() * dp * 1.2f : lineY - xAxis.getTextSize() * dp * 0.3f;
                String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
                float half = paint.measureText(label) / 2;
                canvas.drawText(label, Math.max(half, Math.min(x, getWidth() - half)), y, paint);
            }
        }
        stroke(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), xAxis.getAxisLineDash());
        canvas.drawLine(left, lineY, right, lineY, paint);
    }

    private void drawLimitLines(Canvas canvas) {
        if (!axisLeft.isEnabled()) return;
        for (LimitLine line : axisLeft.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = py(line.getLimit());
            stroke(line.getLineColor(), line.getLineWidth(), line.getDash());
            canvas.drawLine(left, y, right, y, paint);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) continue;
            fill(line.getTextColor());
            paint.setTextSize(line.getTextSize() * dp);
            LimitLine.LimitLabelPosition at = line.getLabelPosition();
            boolean onRight = at == LimitLine.LimitLabelPosition.RIGHT_TOP || at == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean below = at == LimitLine.LimitLabelPosition.LEFT_BOTTOM || at == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            paint.setTextAlign(onRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(label, onRight ? right : left, below ? y + paint.getTextSize() : y - 2 * dp, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Path path = new Path();
        boolean first = true;
        for (Entry e : set.getEntries()) {
            if (first) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
            first = false;
        }
        stroke(set.getColor(), set.getLineWidth(), null);
        canvas.drawPath(path, paint);
        paint.setTextSize(9 * dp);
        for (Entry e : set.getEntries()) {
            float x = px(e.getX()), y = py(e.getY());
            fill(set.getCircleColor());
            canvas.drawCircle(x, y, set.getCircleRadius() * dp, paint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                fill(set.getCircleHoleColor());
                canvas.drawCircle(x, y, set.getCircleHoleRadius() * dp, paint);
            }
            if (data.isDrawValuesEnabled()) {
                fill(set.getColor());
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), x,
                        y - (set.getCircleRadius() + 3) * dp, paint);
            }
        }
    }
}
