/*
 * Renders one answer as a single TextView. The view shows a bold byline naming the author, or an
 * anonymous label, followed by the answer's HTML content. Highlight tags in that content are
 * colored yellow_20 by HtmlHighlightHandler.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemSearchAnswerBinding;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.util.HtmlHighlightHandler;
import com.jalleto.mdrtacademy.util.StringUtils;
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;

public class SearchAnswerViewHolder extends RecyclerView.ViewHolder {

    private final ListItemSearchAnswerBinding binding;

    public static SearchAnswerViewHolder getInstance(@NonNull ViewGroup parent) {
        ListItemSearchAnswerBinding binding = ListItemSearchAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchAnswerViewHolder(binding);
    }

    private SearchAnswerViewHolder(ListItemSearchAnswerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindAnswerItem(Answer answer) {
        // With null content the text is cleared and nothing is bound, not even the byline.
        if(answer.getContent() != null) {
            Context context = binding.getRoot().getContext();
            // A new handler is made on each bind, with the color resolved from the row's context.
            HtmlHighlightHandler highlighter = new HtmlHighlightHandler(ContextCompat.getColor(context, R.color.yellow_20) );
            StringUtils.applyHtmlTagHandler(binding.tvAnswer, answer.getContent(), highlighter);

            // Anonymous answers show the anonymous string instead of the user name, formatted into
            // search_answer_string.
            String byline = context.getString(R.string.search_answer_string, answer.isAnonymous() ? context.getString(R.string.anonymous) :  answer.getUserName());
            SpannableStringBuilder builder  = new SpannableStringBuilder(byline);
            Typeface bold = ResourcesCompat.getFont(itemView.getContext(), R.font.mdrt_bold);
            // set the bold span
            builder.setSpan(new CustomTypefaceSpan("", bold),0,builder.length(),0);
            // Appends the styled content read back from tvAnswer after applyHtmlTagHandler set it,
            // so the highlight spans follow the byline. The bold span was set before this append,
            // so it covers only the byline.
            builder.append(binding.tvAnswer.getText());
            binding.tvAnswer.setText(builder);
        } else {
            // Clearing is needed because the holder is recycled and would otherwise still show a
            // previous answer.
            binding.tvAnswer.setText(null);
        }
    }
}
