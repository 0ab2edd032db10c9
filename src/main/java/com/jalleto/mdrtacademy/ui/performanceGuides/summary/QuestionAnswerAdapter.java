/*
 * Feeds a list of question-and-answer pairs into a RecyclerView, with one row per pair.
 * onCreateViewHolder inflates a row through its view binding. onBindViewHolder passes the item at
 * the position to the holder, which sets the question as plain text and the answer after parsing
 * it as HTML. The constructor's list is kept by reference and read on every bind and count, so
 * changes to it must be reported to the adapter.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import static android.text.Html.FROM_HTML_MODE_COMPACT;
import static android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE;
import static android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.databinding.ListItemQuestionAnswerBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.QuestionAnswer;

import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder> {

    private final List<QuestionAnswer> questionAnswers;

    public QuestionAnswerAdapter(List<QuestionAnswer> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    @NonNull
    @Override
    public QuestionAnswerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        ListItemQuestionAnswerBinding binding = ListItemQuestionAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionAnswerAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAnswerAdapter.ViewHolder holder, int position) {
        // RecyclerView asks only for positions from 0 to getItemCount() minus one, so get stays in
        // range while the list is unchanged.
        holder.bindItem(questionAnswers.get(position));
    }

    @Override
    public int getItemCount() {
        return questionAnswers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemQuestionAnswerBinding binding;

        public ViewHolder(ListItemQuestionAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * On API 24 (N) and above, the answer is parsed in compact mode with line-break separators
         * for blockquotes and lists, which puts single newlines around those blocks. Older
         * versions use the one-argument parse instead, which gives different spacing.
         */
        void bindItem(QuestionAnswer qa) {
            Spanned spannedAnswer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spannedAnswer = Html.fromHtml(qa.getAnswer(), FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | FROM_HTML_MODE_COMPACT | FROM_HTML_SEPARATOR_LINE_BREAK_LIST);
            } else {
                spannedAnswer = Html.fromHtml(qa.getAnswer());
            }
            binding.textviewQuestion.setText(qa.getQuestion());
            binding.textviewAnswer.setText(spannedAnswer);
        }
    }
}
