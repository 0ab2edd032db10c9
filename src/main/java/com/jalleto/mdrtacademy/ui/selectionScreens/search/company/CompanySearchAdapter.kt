/*
 * Lists companies in a RecyclerView and reports taps through onItemClick with the company and its
 * position. When searchString is set, each row's text gets an underline span at the search text.
 * The owner assigns companies and searchString; the adapter itself never calls a notify method.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.company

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
import com.jalleto.mdrtacademy.networking.generalActions.ProfileUpdateViewHolder
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany
import com.jalleto.mdrtacademy.util.ColorUnderlineSpan

class CompanySearchAdapter : RecyclerView.Adapter<ProfileUpdateViewHolder>() {

  var companies: MutableList<EnrollmentCompany> = mutableListOf()
  var searchString: String = ""

  var onItemClick: ((EnrollmentCompany, Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileUpdateViewHolder {
    val binding =
      ListItemEnrollmentSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProfileUpdateViewHolder(binding.root, binding)
  }

  override fun onBindViewHolder(holder: ProfileUpdateViewHolder, position: Int) {
    // The highlight step reads the text already in the row's TextView, so it runs after bind.
    holder.bind(companies[position])
    if (searchString.isNotEmpty()) {
      setClickableHighLightedText(
        holder.binding.enrollmentSelectionListItemTextView,
        searchString,
        holder.itemView.context
      )
    }
    holder.itemView.setOnClickListener {
      // Taps do nothing until onItemClick is assigned.
      onItemClick?.let { it(companies[position], position) }
    }
  }

  override fun getItemCount(): Int {
    return companies.size
  }

  private fun setClickableHighLightedText(tv: TextView, textToHighlight: String, context: Context) {
    val tvt = tv.text.toString()
    val ss = SpannableString(tv.text.toString())
    // Finds the first case-insensitive occurrence. For example, "life" in "Alpha Life" starts at
    // 6, so the span gets the range 6 to 10. If there is no match, the text is left unchanged.
    val ofeStart = tvt.indexOf(textToHighlight, ignoreCase = true)
    if (ofeStart >= 0) {
      val untilYellow = ColorUnderlineSpan(
        ContextCompat.getColor(context, R.color.search_underline_yellow),
        ofeStart,
        ofeStart + textToHighlight.length
      )
      // The span is attached across the whole text; the matched range is the pair given to
      // ColorUnderlineSpan.
      ss.setSpan(untilYellow, 0, tv.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      tv.text = ss
    }
  }
}
