/*
 * Pages through a list of assessment questions, building one AssessmentQuestionFragment per
 * position and wiring each to the same answer listener. Each page shows its 1-based position out
 * of the list size.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;

import java.util.List;

class AssessmentQuestionAdapter extends FragmentStatePagerAdapter {

    private final List<AssessmentQuestion> questions;
    private final AssessmentQuestionListener listener;

    public AssessmentQuestionAdapter(
            FragmentManager fm,
            List<AssessmentQuestion> questions,
            AssessmentQuestionListener listener
    ) {
        super(fm);
        // The caller's list object itself is kept, so getCount and getItem follow whatever that
        // list holds.
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is 0-based, so page 0 of a 10-question list is labelled as 1 of 10.
        AssessmentQuestionFragment fragment =
                AssessmentQuestionFragment.newInstance(
                        questions.get(position),
                        position + 1,
                        questions.size()
                );
        fragment.setOnAssessmentQuestionAnsweredListener(listener);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Fragments restored from saved state skip getItem, so the listener is set here as well.
        if (item instanceof AssessmentQuestionFragment) {
            ((AssessmentQuestionFragment) item).setOnAssessmentQuestionAnsweredListener(listener);
        }
        return item;
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
