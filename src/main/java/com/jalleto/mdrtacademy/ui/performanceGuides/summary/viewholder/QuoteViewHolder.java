/*
 * Renders one expert quote: the quote text formatted through a string resource, the speaker's name
 * and title, and a small thumbnail loaded by Glide. getInstance inflates the layout against the
 * parent, and bindQuoteItem fills it on each bind.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentQuoteBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ExpertQuote;

public class QuoteViewHolder extends RecyclerView.ViewHolder{

    private ComponentQuoteBinding binding;
    private QuoteViewHolder(ComponentQuoteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static QuoteViewHolder getInstance(ViewGroup parent) {
        return new QuoteViewHolder(
                ComponentQuoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindQuoteItem(ExpertQuote expertQuote) {
        // The root view's context is used both to format the string resource and to scope the
        // Glide requests.
        Context context = binding.getRoot().getContext();
        // The quote is the format argument of R.string.quotes, so any text or marks around it come
        // from that resource.
        binding.expertQuoteTextView.setText(context.getString(R.string.quotes, expertQuote.getQuote()));
        binding.expertUsernameTextView.setText(expertQuote.getName());
        binding.expertTitleTextView.setText(expertQuote.getTitle());

        if (expertQuote.getGraphic() != null && expertQuote.getGraphic().getSource() != null) {
            Glide.with(context)
                    .load(expertQuote.getGraphic().getSource().getSmallThumbUrl())
                    .into(binding.expertImageView);
        } else {
            // Without a graphic or source, any load still pending for this recycled row is
            // cancelled.
            Glide.with(context).clear(binding.expertImageView);
        }
    }

}
