/*
 * Lists question search results under one header row that shows totalCount, so each question sits
 * at adapter position index + 1. View type 1 is the header and 0 is a question. Tapping a question
 * records its list index and forwards the question to ConnectListListener. removeQuestion and
 * updateQuestion act on that remembered index, so they depend on a preceding tap.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Question;

import java.util.List;

public class SearchQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Question> questions;
    private int totalCount = 0;
    /**
     * List index of the last tapped question. It starts at 0 and is set to Integer.MAX_VALUE after
     * a removal, which makes updateQuestion's size check fail until the next tap.
     */
    private int currentSelectedQuestionIndex;
    private QuestionListAdapter.ConnectListListener listener;

    public SearchQuestionAdapter(List<Question> questions, int totalCount, QuestionListAdapter.ConnectListListener listener) {
        this.questions = questions;
        this.totalCount = totalCount;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the header holder, and any other type gets a question holder.
        return viewType != 1 ? SearchQuestionViewHolder.getInstance(parent) : SearchResultHeaderViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SearchQuestionViewHolder) {
            ((SearchQuestionViewHolder)holder).bindQuestionItem(questions.get(position - 1), listener);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's layout position at tap time and subtracts the header row,
                    // so a tap on position 3 selects questions.get(2).
                    currentSelectedQuestionIndex = holder.getLayoutPosition() - 1;
                    listener.onQuestionClicked(questions.get(holder.getLayoutPosition() - 1));
                }
            });
        } else if(holder instanceof SearchResultHeaderViewHolder) {
            ((SearchResultHeaderViewHolder)holder).bindHeader(totalCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) return 1;
        else return 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header with the total.
        return questions.size() + 1;
    }

    public void removeQuestion() {
        // Removes the last tapped question from the list shared with the caller.
        questions.remove(currentSelectedQuestionIndex);
        // adapter positions are shifted by the header row
        notifyItemRemoved(currentSelectedQuestionIndex + 1);
        currentSelectedQuestionIndex = Integer.MAX_VALUE;
    }

    public void updateQuestion(Question question) {
        // Guards the set so it only runs for an index still inside the list.
        if(questions != null && questions.size() > currentSelectedQuestionIndex) {
            questions.set(currentSelectedQuestionIndex, question);
            notifyItemChanged(currentSelectedQuestionIndex + 1);
        }
    }
}
