/*
 * Shows the summary of a user's assessment. newInstance packs the assessment and a completion flag
 * into arguments, onCreateView inflates the binding and reads them back, and parseArgs orders the
 * sections by score and fills four header and detail pairs plus the chart. The fragment listens to
 * its own header and detail views: a start tap opens the questions screen for that section, and a
 * theme tap opens the answers screen. userAssessmentId and isAssessmentComplete are set in
 * parseArgs and read later by setSectionView and the click handlers.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSummary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentAssessmentSummaryBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.ui.assessment.assessmentAnswers.AssessmentAnswersActivity;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentSectionDetailView;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentSectionHeaderView;
import com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions.AssessmentQuestionsActivity;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;
import com.jalleto.mdrtacademy.ui.assessment.model.ThemeScore;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;

import java.util.Collections;
import java.util.Comparator;

public class AssessmentSummaryFragment extends BaseFragment implements AssessmentSectionHeaderView.OnStartAssessmentListener, AssessmentSectionDetailView.OnThemeClickListener {
    private static final String ARG_CURRENT_USER_ASSESSMENT = "current_user_assessment";
    private static final String ARG_IS_ASSESSMENT_COMPLETE = "is_assessment_complete";
    private static final String TAG = "AssessmentSummaryFragment";
    private FragmentAssessmentSummaryBinding binding = null;
    /**
     * Stays 0 when the arguments carry no assessment, and is sent with each start-questions
     * intent.
     */
    private int userAssessmentId;
    private boolean isAssessmentComplete;

    public static Fragment newInstance(CurrentUserAssessment currentUserAssessment, boolean isAssessmentComplete) {
        AssessmentSummaryFragment fragment = new AssessmentSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CURRENT_USER_ASSESSMENT, currentUserAssessment);
        args.putBoolean(ARG_IS_ASSESSMENT_COMPLETE, isAssessmentComplete);
        fragment.setArguments(args);
        return fragment;
    }

    public AssessmentSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before parseArgs runs, because parseArgs writes straight into its
        // views.
        binding = FragmentAssessmentSummaryBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            parseArgs(getArguments());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so the fragment holds no views after they are destroyed; nothing may use
        // binding between this point and the next onCreateView.
        binding = null;
    }

    private void parseArgs(Bundle args) {
        CurrentUserAssessment assessment = (CurrentUserAssessment) args.getSerializable(ARG_CURRENT_USER_ASSESSMENT);
        isAssessmentComplete = args.getBoolean(ARG_IS_ASSESSMENT_COMPLETE);
        if (assessment != null) {
            userAssessmentId = assessment.getId();

            // Sorts the assessment's own section list in place by ascending success-area score, so
            // slot 1 gets the lowest score; e.g. scores 0.8, 0.3, 0.5, 0.9 fill the slots with
            // 0.3, 0.5, 0.8, 0.9. Equal scores compare as 0, and Collections.sort is stable, so
            // tied sections keep their incoming order.
            Collections.sort(assessment.getProgressSections(), new Comparator<UserAssessmentSection>() {
                @Override
                public int compare(UserAssessmentSection u1, UserAssessmentSection u2) {
                    if (u1.getSuccessAreaScore() > u2.getSuccessAreaScore()) {
                        return 1;
                    } else if (u1.getSuccessAreaScore() < u2.getSuccessAreaScore()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });


            // Needs at least four sections, since a shorter list throws IndexOutOfBoundsException;
            // any sections past the fourth appear only in the chart.
            setSectionView(binding.section1Header, binding.section1Detail, binding.summaryHolder1, assessment.getProgressSections().get(0));
            setSectionView(binding.section2Header, binding.section2Detail, binding.summaryHolder2, assessment.getProgressSections().get(1));
            setSectionView(binding.section3Header, binding.section3Detail, binding.summaryHolder3, assessment.getProgressSections().get(2));
            setSectionView(binding.section4Header, binding.section4Detail, binding.summaryHolder4, assessment.getProgressSections().get(3));

            binding.chartview.setWithAssessment(assessment);
            // Exactly one of the two spacers is shown, chosen by the completion flag.
            binding.completeExtraSpace.setVisibility(isAssessmentComplete ? View.VISIBLE : View.GONE);
            binding.completeExtraSpaceTwo.setVisibility(isAssessmentComplete ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets this fragment as the listener for both views before filling them. Only when the section
     * has theme scores is the detail view shown and the holder given a top margin of spacing_huge;
     * otherwise both stay as the layout sets them.
     */
    private void setSectionView(AssessmentSectionHeaderView headerView, AssessmentSectionDetailView detailView, LinearLayout holder, UserAssessmentSection section) {
        headerView.setOnStartAssessmentListener(this);
        headerView.setWithSection(section, isAssessmentComplete);
        detailView.setOnThemeClickListener(this);
        if (section.getThemeScores() != null) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setDetails(section);
            ((LinearLayout.LayoutParams) holder.getLayoutParams()).setMargins(0, getResources().getDimensionPixelSize(R.dimen.spacing_huge), 0, 0);
        }
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void onStartAssessmentQuestions(UserAssessmentSection section) {
        Intent intent = new Intent(getActivity(), AssessmentQuestionsActivity.class);
        intent.putExtra("assessment_section", section);
        intent.putExtra("user_assessment_id", userAssessmentId);
        // Started from the host activity, so the result for RC_START_ASSESSMENT reaches the
        // activity's onActivityResult rather than this fragment's.
        getActivity().startActivityForResult(intent, Codes.Request.RC_START_ASSESSMENT);
    }

    @Override
    public void onDetailClicked(ThemeScore themeScore) {
        Intent intent = new Intent(getActivity(), AssessmentAnswersActivity.class);
        intent.putExtra("theme_score", themeScore);
        startActivity(intent);
        // Applies the slide animation to the transition that startActivity just began.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
