/*
 * Feeds a two-page ViewPager with assessment result screens. Page 0 is the summary, built from the
 * user's assessment and the completion flag, and every other position gives the learn page.
 * FragmentStatePagerAdapter asks getItem for pages on demand and may destroy and recreate them, so
 * each call builds a new fragment from the stored fields.
 */
package com.jalleto.mdrtacademy.ui.assessment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleto.mdrtacademy.ui.assessment.assessmentLearn.AssessmentLearnFragment;
import com.jalleto.mdrtacademy.ui.assessment.assessmentSummary.AssessmentSummaryFragment;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;

/**
 * FragmentStatePagerAdapter with Assessment Result Screens ie Fragments
 */

public class AssessmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both fields are set once in the constructor and passed unchanged into each page fragment.
     */
    CurrentUserAssessment currentUserAssessment;
    boolean isAssessmentComplete;

    public AssessmentPagerAdapter(FragmentManager fm, CurrentUserAssessment currentUserAssessment,
                                  boolean isAssessmentComplete) {
        super(fm);

        this.currentUserAssessment = currentUserAssessment;
        this.isAssessmentComplete = isAssessmentComplete;
    }

    @Override
    public Fragment getItem(int position) {

        switch(position) {

            case 0:
                return AssessmentSummaryFragment.newInstance(currentUserAssessment, isAssessmentComplete);
            // Only position 1 reaches this branch, because getCount reports 2 pages.
            default:
                return AssessmentLearnFragment.newInstance(currentUserAssessment);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
