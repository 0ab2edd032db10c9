package com.jalleto.mdrtacademy.ui.get_started

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The four getting-started pages. It keeps the live page fragments so the pager can fade them
 * while swiping and start the content animation of the page selected.
 */
class GetStartedPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = SparseArray<GetStartedFragment>()

    override fun getCount(): Int = PAGE_COUNT

    override fun getItem(position: Int): Fragment = GetStartedFragment.newInstance(position)

    // Also called for fragments the manager restored, which getItem never sees.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is GetStartedFragment) {
            pages.put(position, fragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pages.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * While swiping from position to the next page, the current page fades out and the next one
     * fades in by the scrolled fraction.
     */
    fun updateFragments(position: Int, positionOffset: Float) {
        pages[position]?.fadeOut(positionOffset)
        pages[position + 1]?.fadeIn(positionOffset)
    }

    fun adjustContent(position: Int) {
        pages[position]?.animateContentPosition(position)
    }

    companion object {
        private const val PAGE_COUNT = 4
    }
}
