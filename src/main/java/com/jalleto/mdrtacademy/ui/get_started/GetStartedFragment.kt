/*
 * Renders one onboarding page whose title, detail text and background image are chosen by its page
 * index. The index comes from the arguments set in newInstance and is applied in onViewCreated;
 * every later assignment to index redraws the page too. The binding exists only between
 * onCreateView and onDestroyView, and outside that window every display and animation call does
 * nothing. The pager adapter can also dim or restore the page with fadeIn and fadeOut, and play
 * the MotionLayout transition on the last page.
 */
package com.jalleto.mdrtacademy.ui.get_started

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentGetStartedBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment

import kotlin.properties.Delegates

class GetStartedFragment : BaseFragment() {

    /**
     * Nullable so the adapter can call this fragment's methods while its view is gone; each call
     * then returns without effect.
     */
    private var binding : FragmentGetStartedBinding? = null

    /**
     * Delegates.observable runs the callback on every assignment, even with an unchanged value,
     * but not for the initial 0.
     */
    var index by Delegates.observable(0) { _, _, newValue ->
        displayDetailText(newValue)
        displayImage(newValue)
        displayTitle(newValue)
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        return FragmentGetStartedBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Set here rather than in onCreate so the binding already exists when the observer
            // draws the page.
            index = it.getInt(fragmentIndex)
        }
    }

    fun displayTitle(position: Int) {
        when (position) {
            // Pages 0 to 3 each have their own title, detail text and image.
            0 -> R.string.getting_started_welcome
            1 -> R.string.learn_improve_mesaure
            2 -> R.string.access_to_the_best
            3 -> R.string.excel_through_practice
            else -> 0
        }.also {
            binding?.getStartedTitleTextView?.setText(it)
        }
    }

    fun displayDetailText(position: Int) {
        when(position) {
            0 -> R.string.mdrt_academy_association
            1 -> R.string.accelerate_your_career
            2 -> R.string.find_hundreds_of_vidoes
            3 -> R.string.set_professional_personal_goals
            else -> 0
        }.also {
            binding?.getStartedDetailTextView?.setText(it)
        }
    }

    fun displayImage(position: Int) {
        binding?.getStaredBackgroundImageView?.run {
            when(position) {
                0 -> setImageResource(R.drawable.get_started_one)
                1 -> setImageResource(R.drawable.get_started_two)
                2 -> setImageResource(R.drawable.get_started_three)
                3 -> setImageResource(R.drawable.get_started_four)
                else -> {}
            }
        }
    }

    fun animateContentPosition(position: Int, duration: Long = 200) {
        when(position) {
            // Only the last page, position 3, plays the MotionLayout transition to its end state.
            3 -> binding?.fragmentGetStartedMotionLayout?.transitionToEnd()
            else -> {
                // Nothing to do
            }
        }
    }

    fun fadeIn(alpha: Float, duration: Long = 200) {
        // Only an alpha of exactly 0 is raised to 0.3, so content never fully vanishes: fadeIn(0f)
        // gives 0.3, while fadeIn(0.1f) stays at 0.1.
        val percent = if (alpha == 0f) 0.3F else alpha

        binding?.apply {
            getStaredBackgroundImageView.animate().alpha(percent).setDuration(duration).start()
            getStartedTitleTextView.animate().alpha(percent).setDuration(duration).start()
            getStartedDetailTextView.animate().alpha(percent).setDuration(duration).start()
            getStartedLogoImageView.animate().alpha(percent).setDuration(duration).start()
        }
    }

    fun fadeOut(alpha: Float, duration: Long = 200) {
        // Target alpha is inverted: fadeOut(0.25f) animates to 0.75, and fadeOut(1f) would give 0
        // and is raised to 0.3 instead.
        val percent = if (1 - alpha == 0f) 0.3F else 1 - alpha

        binding?.apply {
            getStaredBackgroundImageView.animate().alpha(percent).setDuration(duration).start()
            getStartedTitleTextView.animate().alpha(percent).setDuration(duration).start()
            getStartedDetailTextView.animate().alpha(percent).setDuration(duration).start()
            getStartedLogoImageView.animate().alpha(percent).setDuration(duration).start()
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val fragmentIndex = "FRAGMENT_INDEX"

        fun newInstance(index: Int): GetStartedFragment {
            // The index is passed through the arguments bundle so it is still there when the
            // system recreates the fragment.
            val fragment = GetStartedFragment()
            val bundle = Bundle(1)
            bundle.putInt(fragmentIndex, index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
