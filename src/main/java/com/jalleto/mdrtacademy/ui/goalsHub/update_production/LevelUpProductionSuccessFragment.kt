/*
 * Shows the success screen after a production update, filling the headline, message and button
 * text from the content passed in and styling the screen light or dark from that content's theme
 * string. The continue button only reports back through the Listener given in the constructor, so
 * the host decides what comes next. The view binding is set in onCreateView and then read through
 * the non-null accessor.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentLevelUpProductionSuccessBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalAndProduction.ProductionUpdateSuccessContent

class LevelUpProductionSuccessFragment(
        private val successContent: ProductionUpdateSuccessContent,
        private val listener: Listener
) : BaseFragment() {

    /**
     * Callback supplied by the host; onContinueAfterUpdate runs on every tap of the continue
     * button.
     */
    interface Listener {
        fun onContinueAfterUpdate()
    }

    private var _binding: FragmentLevelUpProductionSuccessBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * onCreateView looks themes up by constant name, not by key, so the theme string must
     * capitalize to exactly "Light" or "Dark".
     */
    enum class ViewTheme(var key: String) {
        Light("light"),
        Dark("dark")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLevelUpProductionSuccessBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // capitalize upper-cases only the first character, so "light" becomes Light and "dark"
        // becomes Dark; a string such as "LIGHT" or "blue" makes valueOf throw
        // IllegalArgumentException before any view is set up.
        val theme = ViewTheme.valueOf(successContent.theme.capitalize())

        // dynamic content
        binding.textHeadline.text = successContent.title
        binding.textMessage.text = successContent.body
        binding.textActionContinue.text = successContent.cta

        // light or dark theme
        if (theme == ViewTheme.Light){
            // Clearing the drawable first leaves only the plain white colour set two lines below.
            binding.llParentView.background = null
            binding.textActionContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_rounded_ends_water_blue)
            binding.llParentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            // Lottie loads this animation by file name from the app's assets.
            binding.lottieAnim.setAnimation("keep_it_up_teal_light.json")
        } else {
            // Dark theme: white text over a blue gradient, with a white button carrying dark text.
            binding.textMessage.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            binding.textHeadline.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            binding.llParentView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_blue_congrats)
            binding.textActionContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_rounded_ends_white)
            binding.textActionContinue.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_blue))
            binding.lottieAnim.setAnimation("keep_it_up_congrats.json")
        }


        binding.textActionContinue.setOnClickListener {
            listener.onContinueAfterUpdate()
        }

        return root
    }

    /**
     * Injects the specified dagger graph into android native component (Activities/Fragments, etc)
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }


}
