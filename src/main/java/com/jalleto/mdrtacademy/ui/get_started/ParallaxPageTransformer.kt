package com.jalleto.mdrtacademy.ui.get_started

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Moves chosen views of each page slower than the page itself while it scrolls: an effect of 2
 * moves a view at half the page's speed.
 */
class ParallaxPageTransformer : ViewPager.PageTransformer {

    private val parallaxViews = ArrayList<ParallaxTransformInformation>()

    fun addViewToParallax(info: ParallaxTransformInformation): ParallaxPageTransformer {
        parallaxViews.add(info)
        return this
    }

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        for (info in parallaxViews) {
            val view = page.findViewById<View>(info.viewId) ?: continue
            // position is -1..0 for the page leaving to the left and 0..1 for the one entering.
            val effect = when {
                position <= -1f || position >= 1f -> 0f
                position < 0f -> info.parallaxExitEffect
                else -> info.parallaxEnterEffect
            }
            view.translationX = if (effect == 0f) 0f else -position * pageWidth / effect
        }
    }

    class ParallaxTransformInformation(
        val viewId: Int,
        val parallaxEnterEffect: Float,
        val parallaxExitEffect: Float
    )
}
