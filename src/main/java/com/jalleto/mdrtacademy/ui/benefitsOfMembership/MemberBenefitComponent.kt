/*
 * A LinearLayout that inflates its own layout as a child and sets a benefit icon from XML
 * attributes at construction. Later, setWithData fills the title, description and an optional
 * call-to-action button from a BenefitOverview and forwards button clicks to the caller's
 * Listener.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.MemberBenefitComponentBinding

class MemberBenefitComponent : LinearLayout {
    private var _binding: MemberBenefitComponentBinding? = null
    /**
     * Throws IllegalStateException while _binding is null; the constructor sets it before any
     * other use.
     */
    val binding: MemberBenefitComponentBinding
        get() = checkNotNull(_binding)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated unattached, then added as a child; this must run before setupAttributes, which
        // reads binding.
        _binding = MemberBenefitComponentBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        val a = context.obtainStyledAttributes(attrs, R.styleable.MemberBenefitComponent)
        setupAttributes(a)
        a.recycle()
    }

    private fun setupAttributes(a: TypedArray) {
        a.getResourceId(1, -1).also { iconResource ->
            binding.imgBenefitIcon.setImageResource(iconResource)
        }
    }

    fun interface Listener {
        fun onCTAClicked()
    }

    fun setWithData(o: BenefitOverview?, listener: Listener) {
        binding.txtBenefitTitle?.text = o?.title
        binding.txtBenefitShortDescription?.text = o?.description
        // A null overview or a blank label such as "  " hides the button, and no listener is
        // attached in that case.
        if(o?.cta.isNullOrBlank()) {
            binding.actionBenefitItemCta.visibility = View.GONE
        } else {
            binding.actionBenefitItemCta.visibility = View.VISIBLE
            binding.actionBenefitItemCta.text = o?.cta
            binding.actionBenefitItemCta.setOnClickListener {
                listener.onCTAClicked()
            }
        }
    }
}
