/*
 * Supplies the profile pager with one fragment per tab. When settings exist, the public flags pick
 * the tabs and publicTabCount gives the count; without settings, four fixed tabs are shown.
 */
package com.jalleto.mdrtacademy.ui.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileBookmarkFragment
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileGoalStatsFragment
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfilePostsFragment
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfilePublicGoalsFragment
import com.jalleto.mdrtacademy.ui.profile.model.Settings

/**
 * settings is a var read on every getItem and getCount call, so changing it changes which tabs
 * later calls produce.
 */
class ProfilePagerAdapter(fragmentManager: FragmentManager, var settings: Settings?)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // The candidate list is rebuilt on each call and only the fragment at position is
        // returned, in the order About, Bookmark, public goals, Posts. For example, with only
        // bookmarks and Q&A public, position 1 is ProfilePostsFragment.
        if (settings != null) {
            val tabs = mutableListOf<Fragment>()
            if (settings!!.isAboutTabPublic)
                tabs.add(ProfileAboutFragment())
            if (settings!!.isBookMarkPublic)
                tabs.add(ProfileBookmarkFragment())
            if (settings!!.isGoalsPublic)
                tabs.add(ProfilePublicGoalsFragment())
            if (settings!!.isQnATabPublic)
                tabs.add(ProfilePostsFragment())
            return tabs[position]
        } else {
            // Any position of 3 or more falls through to the posts tab.
            when (position) {
                0 -> return ProfileAboutFragment()
                1 -> return ProfileBookmarkFragment()
                2 -> return ProfileGoalStatsFragment()
                else -> return ProfilePostsFragment()
            }
        }
    }

    override fun getCount(): Int {
        return if (settings != null)
            settings!!.publicTabCount
        else
            4
    }
}
