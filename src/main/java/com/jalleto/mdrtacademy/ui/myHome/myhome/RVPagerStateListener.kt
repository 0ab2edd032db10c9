package com.jalleto.mdrtacademy.ui.myHome.myhome

interface RVPagerStateListener {
    /**
     * Called on every scroll step with each visible page.
     */
    fun onPageScroll(pagesState: List<VisiblePageState>)

    fun onScrollStateChanged(state: RVPageScrollState)

    /**
     * Called when another page becomes the one nearest the centre, before the scroll goes idle.
     */
    fun onPageSelected(index: Int)
}
