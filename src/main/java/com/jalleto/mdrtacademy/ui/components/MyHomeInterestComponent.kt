/*
 * Builds a vertical panel of toggleable interest tags, one per taxonomy from Constants except the
 * one named by the critical-mindsets string, and reports the chosen ids when the save button is
 * pressed. Each tag click flips the tag's checked state, adds or removes its taxonomy in the
 * shared selection list, recolors the text and sets the save button enabled exactly when the list
 * is non-empty. The save handler maps the selection to ids and hands them to the listener as an
 * IntArray. Tags are built once, from init.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentMyHomeInterestsBinding
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.util.Constants

class MyHomeInterestComponent(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var _binding: ComponentMyHomeInterestsBinding? = null
    /**
     * Throws if read while _binding is null; init calls initView, which sets it, before any other
     * use.
     */
    val binding get() = _binding!!

    /**
     * Taxonomies of the currently checked tags, in the order they were checked.
     */
    private var interestList: ArrayList<Taxonomy> = arrayListOf()
    /**
     * When null, save clicks are silently dropped.
     */
    var myHomeInterestListener: MyHomeInterestListener? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching, then added explicitly.
        _binding = ComponentMyHomeInterestsBinding.inflate(layoutInflater, this, false)
        addView(binding.root)

        setupFlexBox(context)
        saveButtonClicked()
        orientation = VERTICAL
    }

    private fun setupFlexBox(context: Context) {
        val horizontalMarginDP = 12F
        // Converts 12dp to pixels by screen density, e.g. density 2.0 gives 24px.
        val horizontalMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalMarginDP, resources.displayMetrics).toInt()

        // A single LayoutParams instance is shared by every tag, so a change to it affects all of
        // them; the right and bottom margins space the tags.
        val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, horizontalMarginPx, horizontalMarginPx)

        for (taxonomy in Constants.getTaxonomyList(context)) {
            if (taxonomy.name != context.getString(R.string.tag_critical_mindsets))  { // skip displaying "Critical Mindsets"
                // A null parent means the XML root's layout attributes are not applied, which is
                // why layoutParams are set below.
                val tag = LayoutInflater.from(context).inflate(R.layout.flexbox_interest_my_home, null, false) as CheckedTextView
                tag.text = taxonomy.name
                tag.setOnClickListener {
                    // The checked state is flipped here by hand and then decides whether to add or
                    // remove.
                    tag.isChecked = !tag.isChecked
                    if (tag.isChecked) {
                        interestList.add(taxonomy)
                        tag.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    } else {
                        interestList.remove(taxonomy)
                        tag.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue))
                    }
                    // For example, unchecking the only checked tag empties the list and disables
                    // save.
                    binding.myHomeSaveInterestsButton.isEnabled = interestList.isNotEmpty()
                }
                tag.layoutParams = layoutParams
                binding.flexBoxTags.addView(tag)
            }
        }
    }

    private fun saveButtonClicked() {
        binding.myHomeSaveInterestsButton.setOnClickListener {
            // Ids keep the check order; the empty check keeps an empty array from reaching the
            // listener.
            val interests = interestList.map { taxonomy -> taxonomy.id }
            if (interests.isNotEmpty()) {
                myHomeInterestListener?.updateInterests(interests.toIntArray())
            }
        }
    }
}
