/*
 * Wraps one inflated card layout binding for the home pager's daily action and progress cards. It
 * is built only through the factory, which inflates against the RecyclerView parent.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.databinding.CardItemMyAcademyBinding

class MyHomeViewHolder private constructor(val binding: CardItemMyAcademyBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
                fun from(parent:
                ViewGroup): MyHomeViewHolder {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        // Passing the parent with false gives layout params without attaching the
                        // view, because RecyclerView adds it itself.
                        val binding = CardItemMyAcademyBinding.inflate(layoutInflater, parent, false)
                     return MyHomeViewHolder(binding)
                    }
            }
}
