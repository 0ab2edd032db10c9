/*
 * Shows a user's answers in a RecyclerView, with the question text, the answer followed by a
 * styled age label, and reply and vote counts on each row. A row click passes its answer to the
 * AnswerItemListener. An option click also records the row's position in
 * currentSelectedAnswerIndex. The caller later applies the outcome through removeAnswer or
 * updateAnswer, which edit the list at that recorded index and notify the RecyclerView. The list
 * passed in is stored as the same object, so those edits also change the caller's list.
 */
package com.jalleto.mdrtacademy.ui.profile.postList;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemProfileAnswerBinding;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;

import java.util.List;

public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerViewHolder> {
    private List<Answer> answers;
    private AnswerItemListener listener;
    /**
     * When false, getItemCount caps the rows at Constants.QNA_VIEW_ALL_DISPLAY_COUNT, giving a
     * short preview.
     */
    private boolean viewAll = true;
    /**
     * Starts at 0, so removeAnswer or updateAnswer called before any option click acts on the
     * first answer.
     */
    private int currentSelectedAnswerIndex;

    private boolean isPublicProfile = false;

    public AnswerListAdapter(List<Answer> answers, AnswerItemListener listener, boolean viewAll,
                             boolean isPublicProfile) {
        this.answers = answers;
        this.listener = listener;
        this.viewAll = viewAll;
        this.isPublicProfile = isPublicProfile;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AnswerViewHolder(ListItemProfileAnswerBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        holder.bindAnswerItem(answers.get(position));
        // The listener reads holder.answer when the click happens, so a recycled holder reports
        // the answer it was most recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAnswerClicked(holder.answer);
            }
        });
    }

    @Override
    public int getItemCount() {
        // In view-all mode every answer is a row; otherwise it is the smaller of the cap and the
        // list size, so a list shorter than the cap shows in full.
        return viewAll ? answers.size() : Math.min(Constants.QNA_VIEW_ALL_DISPLAY_COUNT, answers.size());
    }

    public void removeAnswer() {

        // Does nothing when the list is null or the recorded index is not inside it.
        if (answers != null && answers.size() > currentSelectedAnswerIndex) {
            answers.remove(currentSelectedAnswerIndex);
            notifyItemRemoved(currentSelectedAnswerIndex);
        }

    }

    public void updateAnswer(Answer updatedAnswer) {

        if (answers != null && answers.size() > currentSelectedAnswerIndex) {
            answers.set(currentSelectedAnswerIndex, updatedAnswer);
            notifyItemChanged(currentSelectedAnswerIndex);
        }
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemProfileAnswerBinding binding;
        private Answer answer;

        public AnswerViewHolder(ListItemProfileAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds one answer and sets the option click handler again on every bind, because holders
         * are reused. On public profiles the option button's parent view is hidden, so the option
         * cannot be clicked.
         */
        public void bindAnswerItem(Answer answer) {
            this.answer = answer;

            binding.answerOption.setOnClickListener(view -> onOptionClicked());

            binding.answerQuestionTextView.setText(answer.getQuestion().getQuestion());

            // The text is content, two spaces, then the age, and every span starts at
            // replyAsterisk.length(), so only the age is restyled. Example: content "Yes" and age
            // "2h" give "Yes  2h", with the spans covering characters 5 to 7.
            String replyAsterisk = answer.getContent() + "  ";
            String answerAge = answer.getAge();
            Context context = binding.getRoot().getContext();
            SpannableStringBuilder ssb = new SpannableStringBuilder(replyAsterisk + answerAge);
            ssb.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.cool_grey)),
                    replyAsterisk.length(),
                    ssb.length(),
                    0
            );
            ssb.setSpan(
                    new AbsoluteSizeSpan(
                            context.getResources().getDimensionPixelSize(R.dimen.font_13sp)),
                    replyAsterisk.length(),
                    ssb.length(),
                    0
            );

            Typeface fontRegular =
                    ResourcesCompat.getFont(itemView.getContext(), R.font.mdrt_regular);
            ssb.setSpan(
                    new CustomTypefaceSpan("", fontRegular),
                    replyAsterisk.length(),
                    ssb.length(),
                    0
            );
            binding.answerContentTextView.setText(ssb);

            binding.answerReplyCountTextView.setText(answer.getReplyCountString(context));
            binding.answerVoteCountTextView.setText(answer.getUpvoteCountString(context));

            ((View) binding.answerOption.getParent()).setVisibility(isPublicProfile ? View.GONE : View.VISIBLE);
        }

        void onOptionClicked() {
            // getLayoutPosition is the row's position in the current layout and is used directly
            // as an index into the answers list.
            currentSelectedAnswerIndex = getLayoutPosition();
            listener.onAnswerOptionClicked(answer);
        }

    }

    public interface AnswerItemListener {
        void onAnswerClicked(Answer answer);

        void onAnswerOptionClicked(Answer answer);
    }
}
