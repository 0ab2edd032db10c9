/*
 * Dashboard card that loads the current user's assessment and its progress, then shows a start,
 * continue or completed state. `initAssessment` stores the click listener and creates an actions
 * object bound to this view. That object loads both values and delivers them back through the
 * `Views` callbacks. `showAssessmentProgress` picks the texts, button and background from the
 * progress fraction. A tap on the row forwards the stored assessment and the completion flag to
 * the listener. Loading, message and error callbacks are left empty.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentAssesmentModuleBinding;
import com.jalleto.mdrtacademy.listener.DashboardComponentListener;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewActions;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewContract;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;

import java.util.Locale;

public class AssessmentModuleComponent extends RelativeLayout
        implements AssessmentOverviewContract.Views {

    private static final String TAG = AssessmentModuleComponent.class.getSimpleName();

    /**
     * Progress is a fraction, and 1.0 or more counts as complete. The float literal 1.0f widens to
     * exactly 1.0.
     */
    private static final double VAL_COMPLETE = 1.0f;
    private ComponentAssesmentModuleBinding binding;
    private AssessmentOverviewContract.Actions actions;
    private CurrentUserAssessment currentUserAssessment;
    private DashboardComponentListener.Assessment listener;
    /**
     * Set only in the completed branch of `showAssessmentProgress`, then passed to the listener on
     * tap.
     */
    private boolean isCompleted;

    public CurrentUserAssessment getCurrentUserAssessment() {
        return this.currentUserAssessment;
    }

    public AssessmentModuleComponent(Context context) {
        super(context);
        initView(context);
    }

    public AssessmentModuleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initAssessment(final DashboardComponentListener.Assessment listener,
                               final NetworkingService networkingService) {
        this.listener = listener;

        // The actions receive this component as their view, so both load results arrive in the
        // callbacks below.
        actions = new AssessmentOverviewActions(this, networkingService);
        actions.loadCurrentUserAssessment();
        actions.loadAssessmentProgress();
    }

    public void refreshAssessment(final NetworkingService networkingService) {
        // The old actions' disposables are cleared before the actions are replaced, and the
        // listener from `initAssessment` is kept.
        clearDisposable();
        actions = new AssessmentOverviewActions(this, networkingService);
        actions.loadCurrentUserAssessment();
        actions.loadAssessmentProgress();
    }

    public void clearDisposable() {
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAssesmentModuleBinding.inflate(inflater, this, true);
        binding.performanceGuideRowRootView.setOnClickListener(v -> onStartClicked());
    }

    /**
     * A tap does nothing until the listener is set and the current assessment has arrived, so a
     * tap before loading finishes is ignored.
     */
    void onStartClicked() {
        if (listener != null && currentUserAssessment != null) {
            listener.onStartAssessmentClicked(currentUserAssessment, isCompleted);
        }
    }

    @Override
    public void toggleLoadingDialog(boolean isLoading) { }

    @Override
    public void onCurrentUserAssessmentReceived(CurrentUserAssessment currentUserAssessment) {
        this.currentUserAssessment = currentUserAssessment;
    }

    @Override
    public void showAssessmentProgress(AssessmentProgress assessmentProgress) {
        if (assessmentProgress == null) {
            return;
        }

        // Removing the transformation method drops the button's default text transformation, such
        // as all-caps, so the strings show as written.
        binding.btnStart.setTransformationMethod(null);
        // For example, a progress of 1.0 shows the growth-plan state, and the percentage is made
        // invisible rather than gone so the layout keeps its space.
        if (assessmentProgress.getProgress() >= VAL_COMPLETE) {
            isCompleted = true;
            binding.textviewHeadline.setText(R.string.assessment_learn_headline);
            binding.textviewSubheadline.setVisibility(GONE);
            binding.btnStart.setText(R.string.view_growth_plan);
            binding.assessmentModuleBackgroundImage.setImageResource(R.drawable.assessment_completed_bg_image);
            binding.btnStart.setBackgroundResource(R.drawable.btn_rounded_ends_dark_grey_blue);
            binding.textviewPercentComplete.setVisibility(INVISIBLE);
        } else {
            binding.btnStart.setText(assessmentProgress.getProgress() > 0 ?
                    R.string.continue_action : R.string.get_started);
            if (assessmentProgress.getProgress() > 0) {
                // The fraction is truncated to a whole percent, so 0.456 becomes (int) 45.6 = 45.
                String percentCompleteText = String.format(Locale.getDefault(),
                        getContext().getString(R.string.assessment_percent_completed),
                        (int) (assessmentProgress.getProgress() * 100));
                binding.textviewPercentComplete.setText(percentCompleteText);
                binding.textviewHeadline.setText(R.string.assessment_in_progress_headline);
                binding.textviewSubheadline.setText(R.string.assessment_in_progress_subheadline);
            } else {
                binding.textviewHeadline.setText(R.string.assessment_start_headline);
                binding.textviewSubheadline.setText(R.string.assessment_start_subheadline);
            }
            binding.textviewSubheadline.setVisibility(VISIBLE);
        }
        // The button is shown only once progress arrives; a null progress leaves the card
        // unchanged.
        binding.btnStart.setVisibility(VISIBLE);
    }

    @Override
    public void showMessage(int message) { }

    @Override
    public void onError(Throwable throwable) { }
}
