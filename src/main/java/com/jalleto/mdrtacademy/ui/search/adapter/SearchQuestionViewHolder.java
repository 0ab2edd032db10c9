/*
 * Binds one question result row: category tag, highlighted title and body, author byline, and a
 * nested list of answers. Each bind sets, hides or clears every one of these views, so a recycled
 * row keeps nothing from its previous question. Title and body go through
 * StringUtils.applyHtmlTagHandler with an HtmlHighlightHandler colored yellow_20.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemSearchQuestionBinding;
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.util.HtmlHighlightHandler;
import com.jalleto.mdrtacademy.util.StringUtils;

public class SearchQuestionViewHolder extends RecyclerView.ViewHolder {

    private final ListItemSearchQuestionBinding binding;

    public static SearchQuestionViewHolder getInstance(@NonNull ViewGroup parent) {
        ListItemSearchQuestionBinding binding = ListItemSearchQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchQuestionViewHolder(binding);
    }

    private SearchQuestionViewHolder(ListItemSearchQuestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindQuestionItem(Question question, QuestionListAdapter.ConnectListListener listener) {
        Context context = binding.getRoot().getContext();
        int highlightColor = ContextCompat.getColor(context, R.color.yellow_20);

        // getTags must not be null here. An empty tag list hides the tag view instead of showing
        // an empty label.
        if(!question.getTags().isEmpty()) {
            binding.tvCategoryTag.setText(question.getTagString());
            binding.tvCategoryTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvCategoryTag.setVisibility(View.GONE);
        }

        // Title and body each get their own handler instance, though both use the one resolved
        // color.
        if(question.getQuestion() != null) {
            HtmlHighlightHandler highlighter = new HtmlHighlightHandler(highlightColor);
            StringUtils.applyHtmlTagHandler(binding.tvQuestion, question.getQuestion(), highlighter);
        } else binding.tvQuestion.setText(null);

        // Null or empty content hides the body with GONE, so the row takes no space for it.
        if(question.getContent() != null && !question.getContent().isEmpty()) {
            HtmlHighlightHandler highlighter = new HtmlHighlightHandler(highlightColor);
            StringUtils.applyHtmlTagHandler(binding.tvContent, question.getContent(), highlighter);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else binding.tvContent.setVisibility(View.GONE);

        if(question.getUser() != null) {
            // Anonymous questions show the anonymous_member string, and others show the user's
            // name with designation. A null user leaves the byline empty even for anonymous
            // questions.
            String author = question.isAnonymous() ? binding.getRoot().getContext().getString(R.string.anonymous_member) : question.getUser().getFullNameWithDesignation();
            binding.tvByline.setText(context.getString(R.string.search_asked_string, author));
        } else binding.tvByline.setText(null);

        if(question.getAnswers() != null && !question.getAnswers().isEmpty()) {
            binding.rvSearchAnswers.setVisibility(View.VISIBLE);
            // A fresh layout manager and SearchAnswerAdapter are set on every bind, each holding
            // this question's own answer list.
            binding.rvSearchAnswers.setLayoutManager(new LinearLayoutManager(context));
            binding.rvSearchAnswers.setAdapter(new SearchAnswerAdapter(question.getAnswers()));
        } else {
            binding.rvSearchAnswers.setVisibility(View.GONE);
            // Dropping the adapter removes a recycled row's previous answers.
            binding.rvSearchAnswers.setAdapter(null);
        }
    }
}
