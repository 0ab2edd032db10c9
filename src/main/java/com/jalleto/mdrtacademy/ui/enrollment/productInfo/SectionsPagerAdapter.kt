/*
 * Supplies a two-page pager. Each position builds a ProductInfoFragment for the entry of
 * TAB_CATEGORY at that index, and takes its tab title from the string resource at the same index
 * in TAB_TITLES.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] that shows a [Fragment]
 * for each section.
 */
@Suppress("DEPRECATION")
class SectionsPagerAdapter(
    private val context: Context, fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return ProductInfoFragment.newInstance(TAB_CATEGORY[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // The count is fixed at two, so positions 0 and 1 index both arrays and neither array may
        // shrink below two entries.
        return 2
    }
}
