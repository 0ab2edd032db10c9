package com.jalleto.mdrtacademy.ui.myHome.myhome

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Makes a horizontal RecyclerView snap one page at a time, like a ViewPager, and reports the
 * pages' positions, the scroll state and the selected page to a listener.
 */
class RVPagerSnapHelperListenable {

    private val snapHelper = PagerSnapHelper()
    private var selectedIndex = RecyclerView.NO_POSITION

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listener.onPageScroll(visiblePages(recyclerView))
                notifySelected(recyclerView, listener)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val state = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> RVPageScrollState.Idle
                    RecyclerView.SCROLL_STATE_DRAGGING -> RVPageScrollState.Dragging
                    else -> RVPageScrollState.Settling
                }
                // The settled page is reported first, so an Idle handler sees the new index.
                if (state == RVPageScrollState.Idle) {
                    notifySelected(recyclerView, listener)
                    // A page that scrolled in was measured to the list's height then; measured again, it lets a
                    // wrap_content list take the settled page's own height.
                    recyclerView.layoutManager?.let { snapHelper.findSnapView(it) }?.requestLayout()
                }
                listener.onScrollStateChanged(state)
            }
        })
    }

    private fun notifySelected(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val index = layoutManager.getPosition(snapView)
        if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
            selectedIndex = index
            listener.onPageSelected(index)
        }
    }

    private fun visiblePages(recyclerView: RecyclerView): List<VisiblePageState> {
        val layoutManager = recyclerView.layoutManager ?: return emptyList()
        val center = recyclerView.width / 2f
        val pages = ArrayList<VisiblePageState>()
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val width = child.width
            if (width == 0) continue
            val childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2f
            val distance = min(abs(childCenter - center) / width, 1f)
            pages.add(VisiblePageState(layoutManager.getPosition(child), 1f - distance))
        }
        return pages
    }
}
