package com.jalleto.mdrtacademy.ui.assessment.util;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;

/**
 * utility for assessment progress
 */
public class AssessmentProgressUtil {

    /**
     * set chartbar for the assessment
     *
     * @param chartbar bar to update
     * @param section section whose success area score is shown
     * @param mIsAssessmentAnalysisTab whether to use the vertical drawables
     * @return bar level: 0 red, 1 squash, 2 green
     */
    public static int setChartBar(ProgressBar chartbar, UserAssessmentSection section,
            boolean mIsAssessmentAnalysisTab) {
        int barlevel = 0;
        // Scores run 0 to 4 and become a percentage with the fraction dropped: 2.5 gives 62 and 4
        // gives 100. This assumes the bar's max is 100.
        int progressValue = (int) ((section.getSuccessAreaScore() * 100.0) / 4.0);
        // Bands: up to 2 is red, above 2 through 3 is squash, above 3 is green, so exactly 3.0
        // stays squash.
        if (section.getSuccessAreaScore() <= 2.0) {
            barlevel = 0;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_red
                            : R.drawable.widget_progress_red));
        } else if (section.getSuccessAreaScore() > 2.0 && section.getSuccessAreaScore() <= 3.0) {
            barlevel = 1;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_squash
                            : R.drawable.widget_progress_squash));
        } else {
            // Scores above 4 also land here and give progress above 100.
            barlevel = 2;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_green
                            : R.drawable.widget_progress_green));
        }
        chartbar.setProgress(progressValue);
        return barlevel;
    }

    /**
     * set chartbar for the develop yourself view; only a full score counts as green
     *
     * @param chartbar bar to update
     * @param section section whose success area score is shown
     * @param mIsAssessmentAnalysisTab whether to use the vertical drawables
     * @return bar level: 0 red, 1 squash, 2 green
     */
    public static int setChartBarForDevelopYourself(ProgressBar chartbar,
            UserAssessmentSection section, boolean mIsAssessmentAnalysisTab) {
        int barlevel = 0;
        // Same 0 to 4 percent scaling as setChartBar, so 3.5 gives 87.
        int progressValue = (int) ((section.getSuccessAreaScore() * 100.0) / 4.0);
        // Only the green cutoff differs from setChartBar: squash covers above 2 up to just below
        // 4, so 3.5 is squash here but green there, and only 4 or more is green.
        if (section.getSuccessAreaScore() <= 2.0) {
            barlevel = 0;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_red
                            : R.drawable.widget_progress_red));
        } else if (section.getSuccessAreaScore() > 2.0 && section.getSuccessAreaScore() < 4.0) {
            barlevel = 1;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_squash
                            : R.drawable.widget_progress_squash));
        } else {
            barlevel = 2;
            chartbar.setProgressDrawable(chartbar.getContext().getResources().getDrawable(
                    (mIsAssessmentAnalysisTab) ? R.drawable.widget_progress_vert_green
                            : R.drawable.widget_progress_green));
        }
        chartbar.setProgress(progressValue);
        return barlevel;
    }
}
