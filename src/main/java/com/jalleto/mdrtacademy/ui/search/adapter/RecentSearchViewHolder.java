/*
 * Holds one recent search row. getInstance inflates the row layout against the parent without
 * attaching it, as RecyclerView requires, and bindRecentSearchItem writes the query text into the
 * keyword label.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.databinding.ListItemRecentSearchBinding;
import com.jalleto.mdrtacademy.ui.search.model.SearchQuery;

public class RecentSearchViewHolder extends RecyclerView.ViewHolder {

    private final ListItemRecentSearchBinding binding;

    public static RecentSearchViewHolder getInstance(@NonNull ViewGroup parent) {
        ListItemRecentSearchBinding binding = ListItemRecentSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecentSearchViewHolder(binding);
    }

    /**
     * Private so holders are only made through getInstance, which supplies an inflated binding.
     */
    private RecentSearchViewHolder(ListItemRecentSearchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindRecentSearchItem(SearchQuery searchQuery) {
        binding.tvKeyword.setText(searchQuery.getQuery());
    }
}
