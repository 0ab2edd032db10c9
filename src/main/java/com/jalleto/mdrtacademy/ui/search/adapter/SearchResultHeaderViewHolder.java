/*
 * Holds the header row of the search results list and writes a result count into its one text view
 * through a formatted string resource.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemSearchHeaderBinding;

public class SearchResultHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ListItemSearchHeaderBinding binding;

    public static SearchResultHeaderViewHolder getInstance(ViewGroup viewGroup) {
        return new SearchResultHeaderViewHolder(
                ListItemSearchHeaderBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private SearchResultHeaderViewHolder(@NonNull ListItemSearchHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Always uses the search_result_count format; the count is passed as the single format
     * argument.
     */
    public void bindHeader(int resultCount) {
        binding.tvResultCount.setText(
                binding.tvResultCount.getContext().getString(
                        R.string.search_result_count, resultCount));
    }

    /**
     * Selects the goals wording when isGoalsHeader is true, and otherwise the same format as the
     * one-argument overload.
     */
    public void bindHeader(int resultCount, boolean isGoalsHeader) {
        @StringRes int headerString = isGoalsHeader
                ? R.string.search_goals_count
                : R.string.search_result_count;
        binding.tvResultCount.setText(
                binding.tvResultCount.getContext().getString(headerString, resultCount));
    }
}
