/*
 * Shows a list of expert quotes in a RecyclerView. Inflation goes to QuoteViewHolder.getInstance
 * and filling to bindQuoteItem, so this class only maps positions to list items. The list is held
 * by reference and read on each bind and count.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.performanceGuides.model.ExpertQuote;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder.QuoteViewHolder;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<QuoteViewHolder> {

    private List<ExpertQuote> quotes;

    public QuotesAdapter(List<ExpertQuote> quotes) {
        this.quotes = quotes;
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return QuoteViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder quoteItemViewHolder, int position) {
        // The item is passed on unchanged, and all formatting happens in the holder.
        quoteItemViewHolder.bindQuoteItem(quotes.get(position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
