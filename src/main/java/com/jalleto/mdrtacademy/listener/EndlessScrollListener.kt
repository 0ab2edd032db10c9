package com.jalleto.mdrtacademy.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An implementation of [RecyclerView.OnScrollListener] which allows for endless scrolling of
 * [RecyclerView].
 */
@Suppress("UNUSED")
abstract class EndlessScrollListener : RecyclerView.OnScrollListener {

    /**
     * Initializes the endless scroll listener for a linear layout.
     */
    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    /**
     * Initializes the endless scroll listener for a grid layout, scaling the threshold by the span count.
     */
    constructor(layoutManager: GridLayoutManager) {
        // Secondary constructor bodies run after property initializers, so visibleThreshold is
        // already 3 here. With spanCount 2 it becomes 6.
        mLayoutManager = layoutManager
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    // The current offset index of data you have loaded
    private var currentPage = 1

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private val startingPageIndex = 1

    // The minimum amount of items to have below your current scroll position before loading more.
    private var visibleThreshold = 3

    // A reference to the LayoutManager currently in use.
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Called when more data should be loaded.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Method that handles when a user changes scroll direction.
     *
     * @param up Whether or not a user is scrolling up.
     */
    open fun onScrollUp(up: Boolean) {}

    /**
     * Called when the RecyclerView has been scrolled.
     *
     * @param view The view to observe events.
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Both constructors set mLayoutManager, so it is non-null here.
        val totalItemCount = mLayoutManager!!.itemCount

        // Get the last visible item
        val lastVisibleItemPosition = when (mLayoutManager) {
            is GridLayoutManager -> (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            else -> 0
        }

        // If the total item count is less than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // On an empty list the last visible position is -1, and -1 + 3 > 0 would request a
            // next page. Marking loading makes it wait for the first page instead.
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // A load counts as finished only when the item count grows. A load that adds nothing
            // leaves loading true, and no further onLoadMore fires until resetState.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Pre-increment means the first call asks for page 2, since page 1 is the initial
            // load.
            this.onLoadMore(++currentPage, totalItemCount, view)
            loading = true
        }

        // A dy of 0, as on layout passes, is reported as scrolling up.
        if (dy > 0) {
            onScrollUp(false)
        } else {
            onScrollUp(true)
        }
    }

    /**
     * Sets the state of the listener back to default.
     */
    fun resetState() {
        // Call this when the list is reloaded from scratch; loading stays true until the new data
        // arrives.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    /**
     * Sets the information of the pagination
     */
    fun restoreState(page: Int, previousTotalItemCount: Int) {
        // loading is left as it was, so restore before the next load completes.
        this.currentPage = page
        this.previousTotalItemCount = previousTotalItemCount
    }
}
