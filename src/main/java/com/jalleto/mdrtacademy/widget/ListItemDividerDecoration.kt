/*
 * Reads the theme's list divider drawable once, when the decoration is built, and uses it in the
 * two passes RecyclerView makes over the rows. getItemOffsets reserves a gap below each row, and
 * onDraw paints the divider into that gap. Both passes skip the same rows through isLastRow, so
 * every drawn divider has a reserved gap under it. If the theme gives no divider, neither pass
 * does anything.
 */
package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider between the rows of a vertical list, none after the last row.
 */
class ListItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        // The array holds one attribute, so the drawable is read at index 0, and the array is
        // recycled once it has been read.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (!isLastRow(view, parent, state)) {
            // The height is raised to at least 1 px, so a drawable with no intrinsic height (a
            // color reports -1) still gets a 1 px gap.
            outRect.set(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(1))
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLastRow(child, parent, state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider follows the row's bottom margin and its translationY, so it moves with a
            // row that is being animated.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + height)
            divider.draw(c)
        }
    }

    private fun isLastRow(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position, such as one being removed, counts as last and gets no
        // divider; with itemCount 5, position 4 is the last row.
        return position == RecyclerView.NO_POSITION || position >= state.itemCount - 1
    }
}
