/*
 * Binds one row of a selection list. Each bind overload writes an item's label into the shared
 * text view and then calls select or deselect, which own the trailing radio icon. Recycled rows
 * keep the previous item's drawables, so every overload must end by setting the icon state.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemEnrollmentSelectionBinding
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignation
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionAdapter

class ProfileUpdateViewHolder(itemView: View, val binding: ListItemEnrollmentSelectionBinding): RecyclerView.ViewHolder(itemView) {
    fun bind(selection: UserDetailSelectionAdapter.SelectableOption) {
        binding.enrollmentSelectionListItemTextView.text = selection.name
        if (selection.isChecked) {
            select()
        } else {
            deselect()
        }
    }

    fun bind(company: EnrollmentCompany) {
        binding.enrollmentSelectionListItemTextView.text = company.name
        if (company.isChecked) {
            select()
        } else {
            deselect()
        }
    }

    fun bind(designation: EnrollmentDesignation) {
        binding.enrollmentSelectionListItemTextView.text = designation.value
        deselect()

        if (designation.isChecked) {
            select()
        } else {
            deselect()
        }
    }

    fun bind(country: Country) {
        // Countries have no checked state here, so the row always shows as unselected; name
        // "Chile" and code "+56" are shown as "Chile +56".
        binding.enrollmentSelectionListItemTextView.text = "${country.name} ${country.phoneCode}"
        deselect()
    }

    private fun deselect() {
        // Clears all four compound drawables, which removes the radio icon.
        binding.enrollmentSelectionListItemTextView.setCompoundDrawables(null, null, null, null)
    }

    private fun select() {
        // The third slot is the end (right) side, and intrinsic bounds size the icon from the
        // drawable itself.
        binding.enrollmentSelectionListItemTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(itemView.context, R.drawable.elements_radial_active),
            null
        )
    }
}
