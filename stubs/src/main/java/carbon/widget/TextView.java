// Stand-in for Carbon's carbon.widget.TextView (library not served): the platform TextView plus
// setStroke, which outlines the view in the given colour.
package carbon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    private Paint strokePaint;

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike Carbon, the stroke width here is fixed at one density-independent pixel, and the
     * outline is always a plain rectangle with no rounded corners.
     */
    public void setStroke(int color) {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        }
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokePaint != null) {
            float half = strokePaint.getStrokeWidth() / 2, x = getScrollX(), y = getScrollY();
            canvas.drawRect(x + half, y + half, x + getWidth() - half, y + getHeight() - half, strokePaint);
        }
    }
}
