/*
 * Lists a user's answered assessment questions in a RecyclerView. The adapter inflates one
 * question row per item through view binding and hands the UserAnswer at each position to the view
 * holder. The holder fills in a "statement x of y" label, the question text and a localized label
 * for the chosen answer.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentAnswers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemAssessmentQuestionBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentAnswer;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAnswer;

import java.util.List;

public class AssessmentAnswerAdapter extends RecyclerView.Adapter<AssessmentAnswerAdapter.AssessmentAnswerViewHolder> {

    /**
     * The list is held by reference, so item count and contents follow whatever list the caller
     * passed. Changes made to it later only show after the adapter is notified.
     */
    private List<UserAnswer> answerList;

    public AssessmentAnswerAdapter(List<UserAnswer> answerList) {

        this.answerList = answerList;
    }

    @Override
    public AssessmentAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new AssessmentAnswerViewHolder(ListItemAssessmentQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AssessmentAnswerViewHolder holder, int position) {

        holder.bindAnswerItem(answerList.get(position));
    }

    @Override
    public int getItemCount() {

        return answerList.size();
    }

    public class AssessmentAnswerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAssessmentQuestionBinding binding;

        public AssessmentAnswerViewHolder(ListItemAssessmentQuestionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindAnswerItem(UserAnswer userAnswer) {

            // Both numbers are turned into strings before formatting, so question 3 of 10 passes
            // the arguments "3" and "10" to the format resource.
            binding.textviewAssessmentAnswerStatement.setText(itemView.getContext().getString(R.string.format_statement_x_of_y,
                    String.valueOf(userAnswer.getQuestionNumber()), String.valueOf(userAnswer.getQuestionsTotal())));
            binding.textviewAssessmentQuestion.setText(userAnswer.getQuestion());

            // valueFor maps the stored raw answer to the enum. A null result skips the switch and
            // leaves the answer text as it was.
            AssessmentAnswer answer = AssessmentAnswer.valueFor(userAnswer.getAnswer());
            if (answer != null) switch (answer) {

                case STRONGLY_AGREE:
                    binding.textviewAssessmentAnswer.setText(itemView.getContext().getString(R.string.assessment_answer_strongly_agree));
                    break;
                case AGREE:
                    binding.textviewAssessmentAnswer.setText(itemView.getContext().getString(R.string.assessment_answer_agree));
                    break;
                case DISAGREE:
                    binding.textviewAssessmentAnswer.setText(itemView.getContext().getString(R.string.assessment_answer_disagree));
                    break;
                case STRONGLY_DISAGREE:
                    binding.textviewAssessmentAnswer.setText(itemView.getContext().getString(R.string.assessment_answer_strongly_disagree));
                    break;
            }
        }
    }
}
