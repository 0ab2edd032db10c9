/*
 * Lists the answers under a question in search results, one SearchAnswerViewHolder per Answer.
 * There is no header or footer row, so adapter positions match list indexes.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.community.model.Answer;

import java.util.List;

public class SearchAnswerAdapter extends RecyclerView.Adapter<SearchAnswerViewHolder> {

    /**
     * Package-private list used directly. getItemCount throws if it is null.
     */
    List<Answer> answers;

    public SearchAnswerAdapter(List<Answer> answers) {
        this.answers = answers;
    }

    @NonNull
    @Override
    public SearchAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SearchAnswerViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAnswerViewHolder holder, int position) {
        holder.bindAnswerItem(answers.get(position));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
