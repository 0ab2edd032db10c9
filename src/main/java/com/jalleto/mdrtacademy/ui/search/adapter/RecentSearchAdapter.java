/*
 * Shows past searches, one row per SearchQuery, and reports a tapped row's query text through
 * SearchAdapterListener.onSearch. The list is held by reference, so changes to it appear only
 * after the adapter is notified.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.search.model.SearchQuery;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchViewHolder> {

    private SearchAdapterListener listener;
    private List<SearchQuery> searchQueryList;

    public RecentSearchAdapter(SearchAdapterListener listener, List<SearchQuery> searchQueryList) {
        this.listener = listener;
        this.searchQueryList = searchQueryList;
    }

    @NonNull
    @Override
    public RecentSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecentSearchViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentSearchViewHolder holder, int position) {
        holder.bindRecentSearchItem(searchQueryList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound selects the query sent to the
                // listener.
                listener.onSearch(searchQueryList.get(position).getQuery());
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchQueryList.size();
    }

    /**
     * Implemented by the host to run a search for the tapped text.
     */
    public interface SearchAdapterListener {
        void onSearch(String query);
    }
}
