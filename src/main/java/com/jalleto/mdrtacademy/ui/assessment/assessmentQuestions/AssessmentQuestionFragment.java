/*
 * Shows one assessment statement with four agree/disagree choices and reports the chosen answer to
 * a listener. newInstance packs the question, its 1-based number and the total into the arguments.
 * onCreateView reads them back, fills the text, re-checks any saved answer, and then attaches the
 * click handlers. A tap unchecks the other three choices and, when a listener is set, sends the
 * question id, the answer value and whether the question had been answered before.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.FragmentAssessmentQuestionBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentAnswer;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAnswer;

import java.util.ArrayList;
import java.util.List;

public class AssessmentQuestionFragment extends Fragment {

    private static final String ARG_QUESTION = "question";
    private static final String ARG_CURRENT_QUESTION_INDEX = "current_question_index";
    private static final String ARG_TOTAL_QUESTION_COUNT = "total_question_count";
    private static final String TAG = AssessmentQuestionFragment.class.getSimpleName();

    /**
     * 1-based number of this question, shown with totalCount in the "x of y" text.
     */
    private int currentIndex;
    private int totalCount;

    private AssessmentQuestion question;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it can be used only while the view
     * exists.
     */
    private FragmentAssessmentQuestionBinding binding = null;

    /**
     * The four choice buttons are kept together so updateAnswer can uncheck every button except
     * the tapped one.
     */
    private List<RadioButton> toggleButtons;

    /**
     * Set by the adapter. While it is null, taps still change the checked button, but nothing is
     * reported.
     */
    private AssessmentQuestionListener listener;

    private ToggleButton currentlySelected;

    public static AssessmentQuestionFragment newInstance(
            AssessmentQuestion question,
            int currentQuestionIndex,
            int totalCount
    ) {
        AssessmentQuestionFragment fragment = new AssessmentQuestionFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so the question travels in the bundle as a
        // Serializable rather than in a field.
        args.putSerializable(ARG_QUESTION, question);
        args.putInt(ARG_CURRENT_QUESTION_INDEX, currentQuestionIndex);
        args.putInt(ARG_TOTAL_QUESTION_COUNT, totalCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAssessmentQuestionBinding.inflate(inflater, container, false);

        // setQuestion reads the question that parseArguments stores, so it runs only when
        // arguments exist and only after they are parsed.
        if (getArguments() != null) {
            parseArguments(getArguments());
            setQuestion();
        }
        setToggleButtons();
        // Click handlers are attached after setQuestion, and toggle does not fire click listeners,
        // so restoring a saved answer does not post it again.
        binding.btnAgree.setOnClickListener(view -> onAgree());
        binding.btnDisagree.setOnClickListener(view -> onDisagree());

        binding.btnStronglyAgree.setOnClickListener(view -> onStronglyAgree());
        binding.btnStronglyDisagree.setOnClickListener(view -> onStronglyDisagree());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setOnAssessmentQuestionAnsweredListener(AssessmentQuestionListener listener) {
        this.listener = listener;
    }

    private void parseArguments(Bundle args) {
        this.question = (AssessmentQuestion) args.getSerializable(ARG_QUESTION);
        currentIndex = args.getInt(ARG_CURRENT_QUESTION_INDEX);
        totalCount = args.getInt(ARG_TOTAL_QUESTION_COUNT);
    }

    private void setToggleButtons() {
        toggleButtons = new ArrayList<>();
        toggleButtons.add(binding.btnStronglyAgree);
        toggleButtons.add(binding.btnAgree);
        toggleButtons.add(binding.btnDisagree);
        toggleButtons.add(binding.btnStronglyDisagree);
    }

    private void setQuestion() {
        binding.textviewQuestion.setText(question.getContent());

        binding.textviewQuestionsCompleted.setText(
                String.format(
                        getString(R.string.format_x_of_y),
                        currentIndex,
                        totalCount
                )
        );

        if (question.getUserAnswer() != null) {
            UserAnswer answer = question.getUserAnswer();
            // The stored answer string is mapped back to an AssessmentAnswer constant to pick
            // which button to check.
            AssessmentAnswer previousAnswer = AssessmentAnswer.valueFor(answer.getAnswer());
            switch (previousAnswer) {
                case AGREE:
                    binding.btnAgree.toggle();
                    break;
                case DISAGREE:
                    binding.btnDisagree.toggle();
                    break;
                case STRONGLY_AGREE:
                    binding.btnStronglyAgree.toggle();
                    break;
                case STRONGLY_DISAGREE:
                    binding.btnStronglyDisagree.toggle();
                    break;

            }
        }
    }

    private void uncheckAllButtons(){
        binding.btnStronglyAgree.setChecked(false);
        binding.btnAgree.setChecked(false);
        binding.btnDisagree.setChecked(false);
        binding.btnStronglyDisagree.setChecked(false);
    }

    void onStronglyAgree() {
        updateAnswer(AssessmentAnswer.STRONGLY_AGREE.getAnswer(), binding.btnStronglyAgree);
    }

    void onAgree() {
        updateAnswer(AssessmentAnswer.AGREE.getAnswer(), binding.btnAgree);
    }

    void onDisagree() {
        updateAnswer(AssessmentAnswer.DISAGREE.getAnswer(), binding.btnDisagree);
    }

    void onStronglyDisagree() {
        updateAnswer(AssessmentAnswer.STRONGLY_DISAGREE.getAnswer(), binding.btnStronglyDisagree);
    }

    private void updateAnswer(String answer, RadioButton button) {
        // A reference comparison is enough, because the button passed in is one of the same
        // binding views held in the list.
        for (RadioButton toggleButton : toggleButtons) {
            if (toggleButton != button) {
                toggleButton.setChecked(false);
            }
        }

        if (listener != null) {
            // The old flag is read before it is set to true, so the first answer reports false and
            // any later change reports true. The host counts and advances only on false.
            boolean wasPreviouslyAnswered = question.wasPreviouslyAnswered();
            question.setWasPreviouslyAnswered(true);
            listener.onQuestionAnswered(question.getId(), answer, wasPreviouslyAnswered);
        }
    }
}
