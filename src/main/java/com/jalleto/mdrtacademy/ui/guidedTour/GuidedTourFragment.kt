/*
 * Shows one guided tour page: a title, detail text and Lottie animation, chosen by a page index
 * from 0 to 6. newInstance stores the index in the arguments bundle. onViewCreated reads it back
 * and assigns the observable index, whose handler fills all three views. The binding lives only
 * between onCreateView and onDestroyView, so the display methods use safe calls and skip view
 * updates when no view exists.
 */
package com.jalleto.mdrtacademy.ui.guidedTour

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentGuidedTourBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import kotlin.properties.Delegates

class GuidedTourFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    private var binding: FragmentGuidedTourBinding? = null

    protected override fun injectComponent(component: AppComponent?) {
        // The cast picks the component's BaseFragment inject overload at compile time.
        component?.inject(this as BaseFragment)
    }

    companion object {
        private const val fragmentIndex = "INDEX"
        fun newInstance(index: Int): GuidedTourFragment {
            val args = Bundle()
            args.putInt(fragmentIndex, index)
            val fragment = GuidedTourFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Refreshes the page's text and animation whenever the index is set
    var index: Int by Delegates.observable(
        0,
        onChange = { _, _, newIndex ->
            displayDetailText(newIndex)
            displayImage(newIndex)
            displayTitle(newIndex)
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentGuidedTourBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Assigning here, after inflation, is what fills the page. An observable runs its
            // handler on every assignment, even an unchanged one, so index 0 still displays
            // although it equals the initial value.
            index = it.getInt(fragmentIndex)
        }
    }

    fun displayTitle(index: Int) {
        // Indices 0 to 6 map to title resources, and any other index yields 0.
        val titleStringResource = when (index) {
            0 -> R.string.personalize_your_home
            1 -> R.string.extra_resources
            2 -> R.string.develop_your_skills
            3 -> R.string.enhance_your_experience
            4 -> R.string.set_your_goals
            5 -> R.string.track_your_progress
            6 -> R.string.connect_with_your_peers
            else -> 0
        }
        binding?.guidedTourFragmentTitleTextView?.setText(titleStringResource)
    }

    fun displayDetailText(index: Int) {
        val detailStringResource = when (index) {
            0 -> R.string.take_the_assessment
            1 -> R.string.browse_highlighted_resources
            2 -> R.string.articles_videos_podcasts
            3 -> R.string.bookmark_your_favorites
            4 -> R.string.explore_add_goals
            5 -> R.string.keep_yourself_accountable
            6 -> R.string.ask_questions_or_start_conversation
            else -> 0
        }
        binding?.guidedTourFragmentDetailTextView?.setText(detailStringResource)
    }

    fun displayImage(index: Int) {
        // An index outside 0 to 6 matches no branch, so the current animation is left as it is.
        // Page 2 takes its asset name from a string resource, not a literal.
        when (index) {
            0 -> playLottieAnimation("guided_one.json")
            1 -> playLottieAnimation("guided_two.json")
            2 -> playLottieAnimation(getString(R.string.guided_tour_3))
            3 -> playLottieAnimation("guided_four.json")
            4 -> playLottieAnimation("guided_five.json")
            5 -> playLottieAnimation("guided_six.json")
            6 -> playLottieAnimation("guided_seven.json")
        }
    }

    private fun playLottieAnimation(animationFileName: String) {
        // Finds the animation view through the fragment's root view rather than the binding.
        // setAnimation loads the named asset before playAnimation starts it.
        view?.findViewById<LottieAnimationView>(R.id.guidedTourLottieAnimation)?.setAnimation(animationFileName)
        view?.findViewById<LottieAnimationView>(R.id.guidedTourLottieAnimation)?.playAnimation()
    }
}
