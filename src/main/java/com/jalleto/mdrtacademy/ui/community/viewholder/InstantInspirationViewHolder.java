/*
 * Renders one list row holding a swipeable pager of instant-inspiration pages with a circle page
 * indicator beneath it. `getInstance` inflates the row's binding. `bindInstantInspirationsItem`
 * then builds a fresh pager adapter from the fragment and collection and links the indicator to
 * that pager. Only the binding is kept as state, so each bind fully replaces what a recycled row
 * showed.
 */
package com.jalleto.mdrtacademy.ui.community.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.databinding.ListItemInstantInspirationBinding;
import com.jalleto.mdrtacademy.ui.community.InstantInspirationPagerAdapter;
import com.jalleto.mdrtacademy.ui.community.model.InstantInspirationCollections;

public class InstantInspirationViewHolder extends RecyclerView.ViewHolder {

    private final ListItemInstantInspirationBinding binding;

    public static InstantInspirationViewHolder getInstance(ViewGroup parent) {
        // The layout is inflated against the parent for layout params but not attached (`false`),
        // because the RecyclerView adds the row view itself.
        return new InstantInspirationViewHolder(
                ListItemInstantInspirationBinding
                        .inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
    }

    private InstantInspirationViewHolder(ListItemInstantInspirationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindInstantInspirationsItem(Fragment fragment,
                                            InstantInspirationCollections data) {
        // A new adapter is built on every bind, so a recycled row never keeps pages from the data
        // it showed before.
        InstantInspirationPagerAdapter pagerAdapter =
                new InstantInspirationPagerAdapter(fragment, data);
        binding.viewPager.setAdapter(pagerAdapter);
        // The indicator is linked after the adapter is set, so it follows the pager that now holds
        // this item's pages.
        binding.circleIndicator.setViewPager(binding.viewPager);
    }
}
