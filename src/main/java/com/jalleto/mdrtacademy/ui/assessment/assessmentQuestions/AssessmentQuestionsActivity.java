/*
 * Hosts the assessment question flow. On first use it shows a "be honest" intro, then reads the
 * section and user assessment id from the intent extras and asks AssessmentQuestionActions to load
 * the questions for the section's success area. Loaded questions fill a ViewPager of question
 * fragments. Each answer returns through onQuestionAnswered and is posted at once; a first answer
 * also raises the completed count and moves to the next page. That count caps how far the user may
 * swipe and decides when the submit button replaces the progress bar. Submitting opens the score
 * screen, and closing returns RESULT_OK once anything has been posted.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentQuestionsBinding;
import com.jalleto.mdrtacademy.ui.assessment.assessmentPostLanding.AssessmentPostLandingActivity;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessArea;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentAnswerPostRequest;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentSubmissionPostRequest;
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentScoreResponse;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.widget.CustomScroller;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

import java.lang.reflect.Field;
import java.util.List;

public class AssessmentQuestionsActivity
        extends BaseActivity
        implements AssessmentQuestionsContract.Views,
        AssessmentQuestionListener {

    public static final String EXTRA_ASSESSMENT_SECTION = "assessment_section";
    public static final String EXTRA_USER_ASSESSMENT_ID = "user_assessment_id";

    private static final String TAG = AssessmentQuestionsActivity.class.getSimpleName();
    /**
     * Full scale of the progress bar. Passing this value to updateProgressBar also means "fill it
     * completely".
     */
    private static final int MAX_PROGRESS = 100;

    private ActivityAssessmentQuestionsBinding binding;

    private LoadingDialog loadingDialog;

    private AssessmentQuestionsContract.Actions actions;

    private UserAssessmentSection assessmentSection;

    /**
     * Number of questions answered so far. It sets how far the pager may move and when submission
     * is allowed.
     */
    private int completedQuestionCount;

    private int userAssessmentId;

    private List<AssessmentQuestion> questions;

    /**
     * Set once any answer is posted or the assessment is submitted, so that closing returns
     * RESULT_OK.
     */
    private boolean hasMadeUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        super.onCreate(savedInstanceState);

        binding = ActivityAssessmentQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intro shows until its button is tapped once. The flag is kept in shared preferences,
        // so later visits open straight on the questions.
        if (!appSharedPrefs.getBeHonestShown()) {
            binding.assessmentQuestionBeHonestLayout.setAlpha(1);
            binding.assessmentMainQuestionLayout.setAlpha(0);
            binding.assessmentMainQuestionLayout.setVisibility(View.GONE);
        }
        else{
            binding.assessmentQuestionBeHonestLayout.setVisibility(View.GONE);
            binding.assessmentMainQuestionLayout.setAlpha(1);
        }

        // Removing the transformation shows the submit label as written, without the button's
        // default text transform such as all caps.
        binding.btnSubmit.setTransformationMethod(null);

        // actions must exist before parseExtras runs, because parseExtras starts the question load
        // through it.
        actions = new AssessmentQuestionActions(
                this,
                networkingService
        );


        loadingDialog = new LoadingDialog(this, R.style.TransparentProgressDialogTheme);


        if (getIntent().getExtras() != null) {
            parseExtras(getIntent().getExtras());
        }

        binding.ilAssementBeHonest.assessmentBeHonsetButton.setOnClickListener(view -> {
            // The intro fades out over 500 ms while the question layout fades in after a 500 ms
            // delay, so the two fades do not overlap.
            binding.assessmentQuestionBeHonestLayout.animate().setDuration(500).alpha(0).start();
            binding.assessmentMainQuestionLayout.setVisibility(View.VISIBLE);
            binding.assessmentMainQuestionLayout.animate().alpha(1).setDuration(500).setStartDelay(500).start();
            binding.assessmentQuestionBeHonestLayout.setVisibility(View.GONE);
            appSharedPrefs.setBeHonestShown(true);
            appSharedPrefs.setShowCongratAssessment(false);
        });



        binding.btnClose.setOnClickListener(view -> closeAssessment());

        binding.btnSubmit.setOnClickListener(view -> onSubmitButtonClicked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            // Cancels pending calls so that no result is delivered to this destroyed activity.
            actions.clearDisposables();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back handling, so every close path, closeAssessment included, uses the
        // slide-down transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    private void parseExtras(Bundle bundle) {
        UserAssessmentSection assessment =
                (UserAssessmentSection) bundle.getSerializable(EXTRA_ASSESSMENT_SECTION);
        // The id is read before the null checks. If the section or its success area is missing, no
        // questions load and the pager stays empty.
        userAssessmentId = bundle.getInt(EXTRA_USER_ASSESSMENT_ID);

        if (assessment == null) return;
        assessmentSection = assessment;

        SuccessArea successArea = assessment.getSuccessArea();
        if (successArea == null) return;

        binding.textviewSuccessArea.setText(successArea.getName());
        actions.loadAssessmentQuestions(successArea.getId());
    }

    private void updateProgressBar(int currentProgress) {
        if (questions == null) return;
        // Integer division runs first, giving the step per question. With 10 questions, page 3
        // gives 100 / 10 * 3 = 30. With 7 questions the step is 100 / 7 = 14, so page 6 gives 84.
        int progress = currentProgress != MAX_PROGRESS
                ? MAX_PROGRESS / questions.size() * currentProgress
                : MAX_PROGRESS;
        ObjectAnimator animator = ObjectAnimator.ofInt(
                binding.progressbarQuestions,
                "progress",
                binding.progressbarQuestions.getProgress(),
                progress
        );
        animator.setDuration(300);
        animator.setInterpolator(new AnticipateInterpolator());
        animator.start();
    }

    @Override
    public void onQuestionAnswered(int id, String answer, boolean wasPreviouslyAnswered) {
        AssessmentAnswerPostRequest request = new AssessmentAnswerPostRequest(
                userAssessmentId,
                id,
                answer
        );
        actions.postAnswer(request);

        hasMadeUpdates = true;

        // Only a first answer counts toward completion and moves on; changing an earlier answer
        // leaves the count and the page as they are. The move runs 200 ms later on this thread's
        // looper.
        if (!wasPreviouslyAnswered) {
            completedQuestionCount++;
            new Handler().postDelayed(this::advanceAssessment, 200);
        }
        updateViewForSubmission(isReadyToSubmit());
    }

    private boolean isReadyToSubmit() {
        // Compares against the section's total rather than the loaded list size, so the two must
        // agree for the submit button to appear.
        return assessmentSection.getTotalQuestions() == completedQuestionCount;
    }

    private void updateViewForSubmission(boolean isReadyToSubmit) {
        if (isReadyToSubmit) {
            updateProgressBar(MAX_PROGRESS);
            // Once ready, the submit button replaces the progress bar, and nothing on this screen
            // hides it again.
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.progressbarQuestions.setVisibility(View.GONE);
        }
    }

    private void advanceAssessment() {
        int currentItem = binding.viewPager.getCurrentItem();
        int nextItem = currentItem + 1;
        // On the last page there is no next item, so the pager stays where it is.
        if (nextItem < questions.size()) {
            binding.viewPager.setCurrentItem(nextItem, true);
        }
    }

    private void setupViewPager(List<AssessmentQuestion> questions, int completedQuestions) {
        // Swap in a slower scroller for page transitions
        try {
            Class<?> clazz = ViewPager.class;
            // ViewPager has no public setter for its scroller, so the private field is replaced by
            // reflection. If the lookup or the assignment fails, the trace is printed and the
            // default scroller stays.
            Field scroller = clazz.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Scroller customScroller = new CustomScroller(this, 750);
            scroller.set(binding.viewPager, customScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AssessmentQuestionAdapter adapter = new AssessmentQuestionAdapter(
                getSupportFragmentManager(),
                questions,
                this
        );
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageMargin(
                getResources().getDimensionPixelSize(
                        R.dimen.card_margin
                )
        );
        binding.viewPager.setPageTransformer(false, (v, position) -> {
            int pageWidth = v.getWidth();

            float absPosition;
            float minScale = .85f;
            float alphaFactor = .25f;

            // Offsets the position by the left padding measured in page widths. Pages at or left
            // of the centre stay opaque, and pages to the right get alpha 0.25 + (1 - absPosition)
            // * 0.75. With no padding, that is 0.625 at half a page away and 0.25 at one page.
            absPosition = Math.abs(position - (float) binding.viewPager.getPaddingLeft() / pageWidth);

            if (position <= 0) {
                v.setAlpha(1);
            } else {
                // Fade out items the further we go
                float scaleFactor = minScale + (1f - absPosition) * (1f - minScale);
                v.setAlpha(alphaFactor + (scaleFactor - minScale) / (1f - minScale) * (1 - alphaFactor));
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Don't allow moving past the first unanswered question
                if (position > completedQuestionCount) {
                    // Page completedQuestionCount is the first unanswered question. With 3
                    // answered, the user may reach pages 0 to 3, and any later page snaps back to
                    // 3.
                    binding.viewPager.setCurrentItem(completedQuestionCount);
                    return;
                }


                // position is 0-based, so the bar shows the share of questions before the current
                // page.
                updateProgressBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Assigned before setCurrentItem, so the page guard above already uses the loaded count.
        this.completedQuestionCount = completedQuestions;
        // Opens at the section's own completed count, which the guard allows only while it does
        // not exceed the loaded count.
        binding.viewPager.setCurrentItem(assessmentSection.getCompletedQuestions());

        updateViewForSubmission(isReadyToSubmit());
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    void onSubmitButtonClicked() {
        // The submission is keyed by the user assessment id and the section's success area id.
        AssessmentSubmissionPostRequest request =
                new AssessmentSubmissionPostRequest(
                        userAssessmentId,
                        assessmentSection.getSuccessArea().getId()
                );
        this.actions.submitCompletedAssessment(request);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.handleError(this, throwable);
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void toggleLoadingDialog(boolean active) {
        // The full-screen dialog and the layout's progress bar are shown and hidden together. The
        // bar fades in over the platform's medium animation time.
        if (active) {
            loadingDialog.show();
            binding.progressBar.setAlpha(0f);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.animate()
                    .alpha(1f)
                    .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } else {
            loadingDialog.dismiss();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAssessmentQuestionsLoaded(
            List<AssessmentQuestion> assessmentQuestions,
            int completedQuestions,
            int successAreaId
    ) {
        this.questions = assessmentQuestions;
        setupViewPager(assessmentQuestions, completedQuestions);
    }

    @Override
    public void onAssessmentSubmissionCompleted(AssessmentScoreResponse scoreResponse) {
        hasMadeUpdates = true;
        Intent intent = new Intent(this, AssessmentPostLandingActivity.class);
        // The score and the section name travel as extras to the post-landing screen, which starts
        // before this screen closes.
        intent.putExtra(AssessmentPostLandingActivity.Companion.getSCORE_RATING(),scoreResponse);
        intent.putExtra(AssessmentPostLandingActivity.Companion.getSECTION_NAME(), assessmentSection.getSuccessArea().getName());
        startActivity(intent);
        firebaseAnalytics.logEvent("assessment_submit_answers", null);

        closeAssessment();
    }

    @Override
    public void onAnswerPostedFailed() {
        // A failed answer post closes the whole screen.
        closeAssessment();
    }

    private void closeAssessment() {
        // RESULT_OK is set before leaving through onBackPressed, so the caller receives it along
        // with the slide-out transition.
        if (hasMadeUpdates) setResult(RESULT_OK);
        onBackPressed();
    }
}
