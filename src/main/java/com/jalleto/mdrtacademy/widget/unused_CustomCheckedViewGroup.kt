/*
 * A LinearLayout that turns each Checkable descendant into a toggle, with a cap on how many can be
 * checked. Each child that passes through addView is scanned: Checkables are registered and given
 * a click listener, and ViewGroups are searched recursively. A click toggles the tapped item,
 * restyles it when it is an AppCompatCheckedTextView, records its 1-based position in
 * currentCheckedIndexes and reports the new count to the listener, which is expected to be set
 * before the first click.
 */
package com.jalleto.mdrtacademy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R

class unused_CustomCheckedViewGroup : LinearLayout {

    /**
     * Registration order, depth first, defines each item's position.
     */
    private val checkables = ArrayList<View>()
    /**
     * Holds 1-based positions into checkables, in the order the items were checked.
     */
    val currentCheckedIndexes = ArrayList<Int>()
    private var maxSelection = 1
    private var listener: OnCheckedListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * LinearLayout's other addView overloads funnel into this one, so children inflated from XML
     * are registered too, but views added later inside an already scanned nested group are not.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        parseChild(child)
    }

    fun parseChild(child: View) {
        if (child is Checkable) {
            checkables.add(child)
            child.setOnClickListener { v ->
                checkables.forEachIndexed { idx, view ->
                    val checkable = view as Checkable
                    // An identity comparison finds the tapped item's position in checkables.
                    if (checkable === v) {
                        if (checkable.isChecked) {
                            // On a list of Int this removes the value idx + 1, not the element at
                            // that index.
                            currentCheckedIndexes.remove(idx + 1)
                            checkable.isChecked = false
                            if (v is AppCompatCheckedTextView) {
                                v.background = ContextCompat.getDrawable(
                                    v.context,
                                    R.drawable.btn_rounded_ends_squash_10
                                )
                                v.setTextColor(ContextCompat.getColor(v.context, R.color.squash))
                            }
                        } else if (currentCheckedIndexes.size < maxSelection) {
                            checkable.isChecked = true
                            currentCheckedIndexes.add(idx + 1)
                            if (v is AppCompatCheckedTextView) {
                                v.background = ContextCompat.getDrawable(
                                    v.context,
                                    R.drawable.btn_rounded_ends_squash
                                )
                                v.setTextColor(
                                    ContextCompat.getColor(
                                        v.context,
                                        android.R.color.white
                                    )
                                )
                            }
                        }
                    }
                }
                // This runs on every click, even when the cap blocked a change, and passes the
                // number of checked items.
                listener!!.onItemChecked(currentCheckedIndexes.size)
            }
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    fun parseChildren(child: ViewGroup) {
        for (i in 0 until child.childCount) {
            val cc: View = child.getChildAt(i) as View
            parseChild(cc)
        }
    }

    fun setOnCheckedListener(listener: OnCheckedListener?) {
        this.listener = listener
    }

    fun setMaxSelection(maxSelection: Int) {
        this.maxSelection = maxSelection
    }

    interface OnCheckedListener {
        fun onItemChecked(itemChecked: Int)
    }
}
