/*
 * Lists up to four theme scores of one assessment section as rows, each with a title, a count line
 * and a progress bar, ordered from lowest to highest score. setDetails fills the rows and keeps
 * the score list. A row click maps the clicked view's id back to its index and hands that row's
 * ThemeScore to the registered listener.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentOverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentAssessmentSectionDetailBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.ThemeScore;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AssessmentSectionDetailView extends LinearLayout {
    public interface OnThemeClickListener {
        void onDetailClicked(ThemeScore themeScore);
    }

    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnThemeClickListener listener;

    private ComponentAssessmentSectionDetailBinding binding;

    /**
     * Read by rowClicked so that a click index resolves to an entry of the section's list; null
     * until setDetails runs.
     */
    private List<ThemeScore> themeScores;

    public AssessmentSectionDetailView(Context context) {
        super(context);
        initView(context);
    }

    public AssessmentSectionDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAssessmentSectionDetailBinding.inflate(inflater, this, true);
    }

    public void setOnThemeClickListener(OnThemeClickListener listener) {
        this.listener = listener;
    }

    public void setDetails(UserAssessmentSection section) {
        List<ThemeScore> themeScores = section.getThemeScores();
        List<LinearLayout> rows = Arrays.asList(binding.themeLayout1, binding.themeLayout2,
                binding.themeLayout3, binding.themeLayout4);
        List<TextView> themeTitleTextViews = Arrays.asList(binding.textviewTheme1,
                binding.textviewTheme2, binding.textviewTheme3, binding.textviewTheme4);
        List<TextView> themeSubTextViews = Arrays.asList(binding.textviewTheme1Sub,
                binding.textviewTheme2Sub, binding.textviewTheme3Sub, binding.textviewTheme4Sub);
        List<ProgressBar> progressBars = Arrays.asList(binding.progressTheme1,
                binding.progressTheme2, binding.progressTheme3, binding.progressTheme4);

        // Ascending by score, so the first row shows the lowest-scoring theme; equal scores keep
        // their order because Collections.sort is stable.
        Collections.sort(themeScores, (themeScore1, themeScore2) -> {
            double s1 = themeScore1.getScore();
            double s2 = themeScore2.getScore();

            if(s1>s2) {
                return 1;
            } else if(s1<s2) {
                return -1;
            }

            return 0;
        });

        this.themeScores = section.getThemeScores();

        try {
            for (int i = 0; i < themeScores.size(); i++) {
                // Only four rows exist, so scores past the fourth are skipped rather than shown.
                if (i >= rows.size()) {
                    continue;
                }

                ThemeScore themeScore = themeScores.get(i);
                String title = themeScore.getTheme().getName();
                String count = String.valueOf(themeScore.getCount());
                themeScore.getTheme().getId();
                rows.get(i).setVisibility(VISIBLE);
                themeTitleTextViews.get(i).setText(title);
                themeSubTextViews.get(i).setText(themeSubTextViews.get(i).getContext().getString(R.string.assessment_overview_statement, count));
                // scores range from 0 to 4
                int progress = (int) (themeScore.getScore() * 100.0 / 4.0);
                // Maps the score onto a percentage: 3 becomes 75, and 2.5 becomes 62 because the
                // int cast drops the .5 of 62.5.
                progressBars.get(i).setProgress(progress);

                // All rows share one handler, which tells them apart by view id.
                rows.get(i).setOnClickListener(this::onTheme1RowClicked);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        }

    /**
     * Ids that are not one of the four row layouts fall through and do nothing.
     */
    void onTheme1RowClicked(View view) {
        switch (view.getId()) {
            case R.id.themeLayout1:
                rowClicked(0);
                break;
            case R.id.themeLayout2:
                rowClicked(1);
                break;
            case R.id.themeLayout3:
                rowClicked(2);
                break;
            case R.id.themeLayout4:
                rowClicked(3);
                break;
        }
    }

    /**
     * The index is the row's position, 0 to 3, so the listener receives the score at that position
     * of the stored list.
     */
    private void rowClicked(int index) {
        if(themeScores != null && listener != null) {
            listener.onDetailClicked(themeScores.get(index));
        }
    }
}
