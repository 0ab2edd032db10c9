package com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.ListItemEnrollmentSelectionBinding
import com.jalleto.mdrtacademy.networking.generalActions.ProfileUpdateViewHolder
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType

/**
 * Lists named options with a checked flag, inflating one enrollment-selection item per row and
 * passing taps to a callback that the caller sets.
 */
class UserDetailSelectionAdapter : RecyclerView.Adapter<ProfileUpdateViewHolder>() {

    /**
     * The adapter calls no notify method here, so rows change on screen only after the caller
     * triggers a refresh.
     */
    var selections: MutableList<SelectableOption> = mutableListOf()
    var onItemClick: ((SelectableOption, Int) -> Unit)? = null

    /**
     * Must be assigned before it is read, or access throws; nothing in this class reads it.
     */
    lateinit var selectionType: UserUpdateSelectionType

    data class SelectableOption(
        val name: String,
        var isChecked: Boolean  // Whether it's selected
    )

    override fun getItemCount(): Int {
        return selections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileUpdateViewHolder {
        val binding = ListItemEnrollmentSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileUpdateViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ProfileUpdateViewHolder, position: Int) {
        val selection = selections[position]
        holder.bind(selection)
        // The position is captured at bind time, so it can be stale if rows shift without being
        // rebound.
        holder.itemView.setOnClickListener { onItemClick?.invoke(selection, position) }
    }
}
