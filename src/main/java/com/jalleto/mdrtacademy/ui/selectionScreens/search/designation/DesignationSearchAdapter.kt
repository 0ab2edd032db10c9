/*
 * Shows designation rows through ProfileUpdateViewHolder, reports taps through onItemClick, and
 * underlines the first match of the search text in each row. The activity drives all changes: it
 * replaces the contents of designations, sets searchString, then calls notifyDataSetChanged. The
 * adapter itself never filters.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.designation

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemEnrollmentSelectionBinding
import com.jalleto.mdrtacademy.networking.generalActions.ProfileUpdateViewHolder
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignation
import com.jalleto.mdrtacademy.util.ColorUnderlineSpan

class DesignationSearchAdapter : RecyclerView.Adapter<ProfileUpdateViewHolder>() {

    /**
     * Receives the tapped item and its adapter position; with no listener set, taps do nothing.
     */
    var onItemClick: ((EnrollmentDesignation, Int) -> Unit)? = null
    var designations = mutableListOf<EnrollmentDesignation>()
    var searchString =  ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileUpdateViewHolder {
        val binding = ListItemEnrollmentSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileUpdateViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return designations.size
    }

    override fun onBindViewHolder(holder: ProfileUpdateViewHolder, position: Int) {
        // bind sets the row text first; the highlight reads that text back, so it must follow.
        holder.bind(designations[position])

        // An empty search leaves the bound text without a span.
        if ((searchString.isNotEmpty())) {
            setClickableHighLightedText(holder.binding.enrollmentSelectionListItemTextView, searchString, holder.itemView.context)
        }

        holder.itemView.setOnClickListener {
            // The item is looked up by the position captured at bind time when the tap happens.
            onItemClick?.invoke(designations[position], position)
        }
    }

    private fun setClickableHighLightedText(tv: TextView, textToHighlight: String, context: Context) {
        val tvt: String = tv.text.toString()
        val ssb = SpannableString(tv.text.toString())

        // The first match is found ignoring case: "Member" with "mem" gives 0 and a range of 0 to
        // 3. With no match, the text is left as bound.
        val ofe: Int = tvt.indexOf(textToHighlight, 0, ignoreCase = true)
        if (ofe >= 0) {

            val mSpecialRequestClickable = ColorUnderlineSpan(ContextCompat.getColor(context, R.color.search_underline_yellow), ofe, ofe + textToHighlight.length)
            // The span is attached across the whole text; the underlined range is the one passed
            // to its constructor.
            ssb.setSpan(mSpecialRequestClickable, 0, tv.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = ssb

        }
    }

}
