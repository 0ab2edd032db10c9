/*
 * Shows countries in a RecyclerView, binding each row through ProfileUpdateViewHolder and
 * reporting taps through onItemClick. When searchString is non-empty, each row it binds gets a
 * ColorUnderlineSpan marking the first case-insensitive match of the search in that row's text.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemEnrollmentSelectionBinding
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.ProfileUpdateViewHolder
import com.jalleto.mdrtacademy.util.ColorUnderlineSpan

class CountrySearchAdapter: RecyclerView.Adapter<ProfileUpdateViewHolder>() {

    var countries: MutableList<Country> = mutableListOf()
    /**
     * Receives the tapped country and the position it had when bound; while null, taps do nothing.
     */
    var onItemClick: ((Country, Int) -> Unit)? = null

    var searchString : String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileUpdateViewHolder {
        val binding = ListItemEnrollmentSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileUpdateViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ProfileUpdateViewHolder, position: Int) {
        val country = countries[position]

        holder.bind(country)
        // Highlighting runs after bind so it works on the text that bind has just set.
        if(searchString.isNotEmpty()){
            holder.binding.enrollmentSelectionListItemTextView.setClickableHighLightedText(searchString, holder.itemView.context)
        }
        holder.itemView.setOnClickListener { onItemClick?.invoke(country, position) }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Applies a yellow underline to the first occurrence of the search text
     */
    private fun TextView.setClickableHighLightedText(textToHighlight: String, context: Context?) {
        val tvt = this.text.toString()
        val ssb = SpannableString(this.text.toString())
        // Case-insensitive search for the first match; e.g. text "Canada" and search "nad" give
        // start 2 and end 5 for the span.
        val ofe = tvt.indexOf(textToHighlight, 0,true)
        if (ofe >= 0) {
            // The span is attached across the whole text and carries the match range itself; with
            // no match the text is left unchanged.
            ssb.setSpan(
                ColorUnderlineSpan(
                    ContextCompat.getColor(context!!, R.color.search_underline_yellow),
                    ofe, ofe + textToHighlight.length
                ), 0, this.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = ssb
        }
    }
}
