/*
 * Draws a ring in two layers: a faint full circle, and a white arc that sweeps clockwise from the
 * top over three seconds once a listener is set. onDraw fixes the start time on its first frame
 * after setListener, asks getCurrentFrameAngle for the sweep, and invalidates itself until the
 * sweep reaches 360 degrees. The listener is told once, on the frame that snaps the angle to 360.
 */
package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R

class PowerPhraseCircleView : View {

    private val endAngle = 360f
    private val startAngle = -90f
    private var currentAngle = 0f
    private var STROKE_WIDTH = 10
    private lateinit var progressArcPaint: Paint
    private lateinit var initialArcPaint: Paint

    private var interpolator: Interpolator? = null
    private var animationStartTime:Long = 0
    private var listener: PowerPhraseCircleListener? = null
    private var startAnimation : Boolean = false

    constructor(context: Context?) : super(context) {
        init(getContext(), null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        interpolator = AccelerateDecelerateInterpolator()
        // The stroke width is a pixel size from a dimension resource, and it must be read before
        // setupPaint, which copies it into both paints.
        STROKE_WIDTH = resources.getDimensionPixelSize(R.dimen.spacing_xxs)
        setupPaint(context)
    }

    fun setListener(listener : PowerPhraseCircleListener?){
        this.listener = listener
        // Arms the animation, but the clock starts at the next draw, not here.
        startAnimation = true
    }

    private fun setupPaint(context: Context) {
        progressArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressArcPaint.style = Paint.Style.STROKE
        progressArcPaint.strokeWidth = STROKE_WIDTH.toFloat()
        progressArcPaint.strokeCap = Paint.Cap.ROUND
        progressArcPaint.color = Color.WHITE

        initialArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        initialArcPaint.style = Paint.Style.STROKE
        initialArcPaint.strokeWidth = STROKE_WIDTH.toFloat()
        initialArcPaint.strokeCap = Paint.Cap.ROUND
        initialArcPaint.color = ContextCompat.getColor(context, R.color.white_30)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The start time is taken only while it is still zero, so calling setListener again does
        // not restart the sweep.
        if ((animationStartTime == 0.toLong()) && startAnimation) {
            animationStartTime = System.currentTimeMillis()
        }
        // Insetting by half the stroke width keeps the stroke's outer edge inside the view bounds.
        val oval = RectF(
            (STROKE_WIDTH / 2).toFloat(), (STROKE_WIDTH / 2).toFloat(),
            (width - STROKE_WIDTH / 2).toFloat(), (height - STROKE_WIDTH / 2).toFloat()
        )
        canvas.drawArc(oval, startAngle, endAngle, false, initialArcPaint)
        canvas.drawArc(oval, startAngle, getCurrentFrameAngle(), false, progressArcPaint)
        // Asking for another frame while the angle is below 360 keeps the animation going, and
        // once the angle snaps to 360 the redraw loop stops.
        if (currentAngle < endAngle) {
            invalidate()
        }
    }

    private fun getCurrentFrameAngle(): Float {
        if (startAnimation) {
            val currentTimeMills = System.currentTimeMillis()
            val elapsed = currentTimeMills - animationStartTime
            // Progress is the fraction of a 3000 ms run: at 1500 ms it is 0.5, the interpolation
            // gives 0.5, and the angle is 180 degrees.
            val percentTimeElapsed = elapsed.toFloat() / 3000
            val interpolation = interpolator!!.getInterpolation(percentTimeElapsed)
            if (percentTimeElapsed < 1) {
                currentAngle = endAngle * interpolation
            } else if (currentAngle < endAngle) {
                // Snapping to exactly 360 degrees ends the invalidate loop in onDraw; frames drawn
                // after that do not end the animation again.
                currentAngle = endAngle
                listener?.onAnimationEnded()
            }
        }
        return currentAngle
    }


    interface PowerPhraseCircleListener {
        fun onAnimationEnded()
    }
}
