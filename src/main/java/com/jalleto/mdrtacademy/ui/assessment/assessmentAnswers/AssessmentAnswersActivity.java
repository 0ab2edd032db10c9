/*
 * Shows the answers behind one theme's assessment score, grouped as development areas and personal
 * strengths. The ThemeScore arrives as a Serializable intent extra. When it is present, the header
 * is set from the theme name and a list is built for each group that has entries, with that
 * group's title made visible. Both back and close play a slide-out-to-the-right animation.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentAnswers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentAnswersBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.ThemeScore;

public class AssessmentAnswersActivity extends BaseActivity {

    /**
     * Callers must put a Serializable ThemeScore in the launch intent under this key.
     */
    public static final String EXTRA_THEME_SCORE = "theme_score";

    private ThemeScore themeScore;

    ActivityAssessmentAnswersBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling, so the slide animation replaces the default
        // exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssessmentAnswersBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Without extras nothing is bound: the header stays empty and the close button gets no
        // listener.
        if (getIntent().getExtras() != null) {
            parseExtras(getIntent().getExtras());
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void parseExtras(Bundle extras) {

        this.themeScore = (ThemeScore) extras.getSerializable(EXTRA_THEME_SCORE);

        // A missing theme score stops here, so setupViews, which dereferences themeScore
        // throughout, never runs with null.
        if (themeScore == null) {
            return;
        }

        binding.headerTextView.setText(getString(R.string.assessment_answers_header,
                themeScore.getTheme().getName()));
        setupViews();
    }

    private void setupViews() {

        // The close button goes through onBackPressed so it gets the same slide animation as the
        // system back action.
        binding.closeButton.setOnClickListener(view -> onBackPressed());

        // A group's title is made visible only when the group has entries. An empty group leaves
        // its list with no adapter or layout manager.
        if (!themeScore.getAnswerSummary().getDevelopmentAreas().isEmpty()) {

            binding.textviewAnswerDevelopTitle.setVisibility(View.VISIBLE);

            // Nested scrolling is disabled on both lists so they do not dispatch nested scroll
            // events to an enclosing scrolling parent.
            binding.recyclerViewAnswersDevelop.setNestedScrollingEnabled(false);
            binding.recyclerViewAnswersDevelop.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerViewAnswersDevelop.setAdapter(new AssessmentAnswerAdapter(themeScore.getAnswerSummary().getDevelopmentAreas()));
        }

        if (!themeScore.getAnswerSummary().getPersonalStrenghths().isEmpty()) {

            binding.textviewAnswerStrengthTitle.setVisibility(View.VISIBLE);

            binding.recyclerViewAnswersStrength.setNestedScrollingEnabled(false);
            binding.recyclerViewAnswersStrength.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerViewAnswersStrength.setAdapter(new AssessmentAnswerAdapter(themeScore.getAnswerSummary().getPersonalStrenghths()));
        }
    }
}
