/*
 * Shows the four sections of a user's assessment, each in its own header view, and opens the
 * question screen for whichever section the user starts. newInstance packs the assessment into the
 * arguments. onCreateView reads it back, fills the headers, keeps the assessment id, and then
 * registers the fragment as each header's listener. A header click comes back here with its
 * section, and the stored id is sent along with it to the questions activity.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentOverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentAssessmentIntroductionBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions.AssessmentQuestionsActivity;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;

import java.util.List;

public class AssessmentIntroductionFragment extends BaseFragment implements AssessmentSectionHeaderView.OnStartAssessmentListener {

    private static final String TAG = "AssessmentIntroductionFragment";
    private static final String ARG_CURRENT_USER_ASSESSMENT="current_user_assessment";

    /**
     * Valid only between onCreateView and onDestroyView; any use after the view is destroyed finds
     * null.
     */
    private FragmentAssessmentIntroductionBinding binding=null;

    /**
     * Set from the assessment in setSections; it stays 0 when the fragment was created without
     * arguments.
     */
    private int userAssessmentId;
    public static AssessmentIntroductionFragment newInstance(CurrentUserAssessment userAssessment) {
        AssessmentIntroductionFragment fragment = new AssessmentIntroductionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CURRENT_USER_ASSESSMENT, userAssessment);

        fragment.setArguments(args);
        return fragment;
    }

    public AssessmentIntroductionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAssessmentIntroductionBinding.inflate(inflater, container, false);
        // Without arguments the headers are left unfilled, but setupAssessment still attaches the
        // listeners.
        if(getArguments()!=null) {
            CurrentUserAssessment userAssessment = (CurrentUserAssessment) getArguments().getSerializable(ARG_CURRENT_USER_ASSESSMENT);
            setSections(userAssessment);
        }
        setupAssessment();
        return binding.getRoot();
    }

    @Override protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setupAssessment() {
        binding.section1.setOnStartAssessmentListener(this);
        binding.section2.setOnStartAssessmentListener(this);
        binding.section3.setOnStartAssessmentListener(this);
        binding.section4.setOnStartAssessmentListener(this);
    }

    private void setSections(CurrentUserAssessment userAssessment) {
        // Expects at least four progress sections in order: fewer makes get throw, and any beyond
        // the fourth are not shown. Each header is passed false, so all four show their
        // in-progress layout here.
        userAssessmentId = userAssessment.getId();
        List<UserAssessmentSection> sections = userAssessment.getProgressSections();
        binding.section1.setWithSection(sections.get(0), false);
        binding.section2.setWithSection(sections.get(1), false);
        binding.section3.setWithSection(sections.get(2), false);
        binding.section4.setWithSection(sections.get(3), false);
    }

    @Override
    public void onStartAssessmentQuestions(UserAssessmentSection section) {
        Intent intent = new Intent(getActivity(), AssessmentQuestionsActivity.class);
        intent.putExtra("assessment_section", section);
        intent.putExtra("user_assessment_id", userAssessmentId);

        // Started through the host activity, so the result for RC_START_ASSESSMENT is delivered to
        // that activity rather than to this fragment.
        getActivity().startActivityForResult(intent, Codes.Request.RC_START_ASSESSMENT);
    }
}
