/*
 * Lists questions in rows that all use QuestionViewHolder, showing either all of them or a preview
 * capped by Constants.QNA_VIEW_ALL_DISPLAY_COUNT. Taps are reported through ConnectListListener,
 * and the tapped position is stored so removeQuestion or updateQuestion can later change that row.
 */
package com.jalleto.mdrtacademy.ui.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.viewholder.QuestionViewHolder;
import com.jalleto.mdrtacademy.util.Constants;

import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

    private List<Question> questions;
    private ConnectListListener listener;
    /**
     * Last tapped position; it stays 0 until a tap.
     */
    private int currentSelectedQuestionIndex;

    /**
     * By default every question shows with avatars; the four-argument constructor can change both
     * settings.
     */
    private boolean viewAll = true;
    private boolean hideAvatar = false;

    public QuestionListAdapter(List<Question> questions, ConnectListListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    public QuestionListAdapter(List<Question> questions, ConnectListListener listener, boolean viewAll, boolean hideAvatar) {
        this.questions = questions;
        this.listener = listener;
        this.viewAll = viewAll;
        this.hideAvatar = hideAvatar;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return QuestionViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder,  int position) {
        // The tap handler reads the holder's current layout position rather than the position it
        // was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelectedQuestionIndex = holder.getLayoutPosition();
                listener.onQuestionClicked(questions.get(holder.getLayoutPosition()));
            }
        });
        holder.bindQuestionItem(questions.get(position), listener, hideAvatar);
    }

    /**
     * With viewAll false, an empty list gives 0 rows, and a list longer than the cap binds only
     * its first cap rows.
     */
    @Override
    public int getItemCount() {
        //Show all or just the preview count
        return viewAll ? questions.size() : Math.min(Constants.QNA_VIEW_ALL_DISPLAY_COUNT, questions.size());
    }

    public void removeQuestion() {
        // Removes the entry at the last tapped position and notifies only that row.
        questions.remove(currentSelectedQuestionIndex);
        notifyItemRemoved(currentSelectedQuestionIndex);
    }

    public void updateQuestion(Question question) {
        // Ignored when the stored index lies past the end of the list.
        if (questions != null && questions.size() > currentSelectedQuestionIndex) {
            questions.set(currentSelectedQuestionIndex, question);
            notifyItemChanged(currentSelectedQuestionIndex);
        }
    }

    /**
     * Implemented by screens that host question rows; each holder also receives this listener
     * through bindQuestionItem.
     */
    public interface ConnectListListener {
        void onQuestionClicked(Question question);
        void onAvatarClicked(User user);
    }

}
