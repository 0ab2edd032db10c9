/*
 * Covers the view with a blurred colour mask that has a circular hole, then outlines the hole with
 * a ring. onSizeChanged allocates an offscreen bitmap and canvas the size of the view. onDraw
 * clears that bitmap, fills it with the mask, cuts the circle out with a clearing paint, copies
 * the result onto the view's canvas and strokes the border on top. Colours and border width come
 * from resource IDs given to the five-argument constructor, and the other constructors leave them
 * at zero.
 */
package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R

class TransparentCircleView : View {

    private var eraser: Paint? = null
    private var borderPaint: Paint? = null
    private var maskPaint: Paint? = null

    var bitmapMask: Bitmap? = null
    var cv: Canvas? = null

    /**
     * These hold resource IDs, not values, and zero means the paint keeps its default.
     */
    private var maskColor = 0
    private var circleBorderColor = 0
    private var circleBorderThickness = 0
    private var topMargin = 0f
    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(
        context: Context?, maskColor: Int, circleBorderColor: Int, circleBorderThickness: Int,
        topMargin: Float
    ) : super(context) {
        this.maskColor = maskColor
        this.circleBorderColor = circleBorderColor
        this.circleBorderThickness = circleBorderThickness
        this.topMargin = topMargin
        // This runs after the fields are assigned, because initPaints reads them.
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    private fun initPaints() {
        eraser = Paint()
        // CLEAR makes the pixels it covers transparent, and drawn into the offscreen bitmap it
        // opens a hole only in the mask layer.
        eraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        eraser?.isAntiAlias = true

        maskPaint = Paint()
        if (maskColor != 0) maskPaint?.color = ContextCompat.getColor(context, maskColor)
        maskPaint?.maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
        maskPaint?.style = Paint.Style.FILL

        borderPaint = Paint()
        if (circleBorderColor != 0) borderPaint?.color = ContextCompat.getColor(context, circleBorderColor)
        borderPaint?.style = Paint.Style.STROKE
        if (circleBorderThickness != 0) borderPaint?.strokeWidth = resources.getDimension(circleBorderThickness)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        if (bmp != null) {
            bitmapMask = bmp
            cv = Canvas(bitmapMask!!)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        bitmapMask?.eraseColor(Color.TRANSPARENT)
        cv?.drawPaint(maskPaint!!)

        // The hole's centre is (width/2, width/2 − spacing_xs + topMargin) and its radius is
        // width/2 − spacing_xs: width 400 px, spacing_xs 8 px and topMargin 20 give centre (200,
        // 212) and radius 192.
        cv?.drawCircle(
            (canvas.width / 2).toFloat(),
            canvas.width / 2 - resources.getDimension(R.dimen.spacing_xs) + topMargin,
            canvas.width / 2 - resources.getDimension(R.dimen.spacing_xs),
            eraser!!

        )

        bitmapMask?.let {
            canvas.drawBitmap(it, 0f, 0f, null)

            // Same centre as the hole, and adding half the stroke width to the radius puts the
            // ring's inner edge on the edge of the hole.
            canvas.drawCircle(
                (canvas.width / 2).toFloat(),
                canvas.width / 2 - resources.getDimension(R.dimen.spacing_xs) + topMargin,

                canvas.width / 2 - resources.getDimension(R.dimen.spacing_xs) +
                        borderPaint!!.strokeWidth / 2,
                borderPaint!!
            )
        }

        super.onDraw(canvas)
    }
}
