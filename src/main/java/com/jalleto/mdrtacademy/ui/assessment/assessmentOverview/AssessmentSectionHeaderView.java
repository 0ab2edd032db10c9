/*
 * Header row for one assessment section that shows either a finished summary or the section's
 * progress with an action button. setWithSection stores the section and picks the layout. The
 * button's click, wired once in initView, passes the stored section to the listener, so a click
 * before setWithSection passes null.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentOverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentAssessmentSectionHeaderBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;
import com.jalleto.mdrtacademy.util.MathUtils;

public class AssessmentSectionHeaderView extends LinearLayout {
    
    public interface OnStartAssessmentListener {
        void onStartAssessmentQuestions(UserAssessmentSection section);
    }

    /**
     * Kept for string formatting, drawable lookup and dp conversion in setWithSection.
     */
    private Context context;

    private ComponentAssessmentSectionHeaderBinding binding;

    private OnStartAssessmentListener listener;

    private UserAssessmentSection section;

    public AssessmentSectionHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public AssessmentSectionHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAssessmentSectionHeaderBinding.inflate(inflater, this, true);

        binding.btnAction.setOnClickListener(view -> onActionButtonClicked());
    }

    public void setWithSection(UserAssessmentSection section, boolean isComplete) {
        this.section = section;
        if(isComplete) {
            // Complete mode hides the divider and the progress block and shows only the success
            // area's name.
            binding.lineDivider.setVisibility(GONE);
            binding.textviewForComplete.setVisibility(VISIBLE);
            binding.layoutForInProgress.setVisibility(GONE);
            binding.textviewForComplete.setText(section.getSuccessArea().getName());
        } else {
            // Clearing the transformation shows the label in the casing it is written in, instead
            // of any all-caps styling on the button.
            binding.btnAction.setTransformationMethod(null);
            binding.textviewModuleTitle.setText(section.getSuccessArea().getName());
            binding.textviewCompleteCount.setText(context.getString(R.string.assessment_questions_completed, section.getCompletedQuestions(), section.getTotalQuestions()));
            // A submitted section gets a disabled Done button with a round check icon, so it
            // cannot be started again from here.
            if(section.isSubmitted()) {
                binding.btnAction.setText(R.string.label_done);
                binding.btnAction.setEnabled(false);
                binding.btnAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.checkbox_checked_round), null, null, null);
                // 12dp is converted for the screen density and applied as right padding only.
                int padding = MathUtils.convertDip2Pixels(context, 12);
                binding.btnAction.setPadding(0, 0, padding, 0);
            } else {
                // Example: 0 of 10 completed shows Start, and 3 of 10 shows Continue.
                boolean hasStarted = section.getCompletedQuestions() > 0;
                binding.btnAction.setText(hasStarted ? R.string.continue_action : R.string.start);
            }
        }
    }

    public void setOnStartAssessmentListener(OnStartAssessmentListener listener) {
        this.listener = listener;
    }

    void onActionButtonClicked() {
        if(listener != null) {
            listener.onStartAssessmentQuestions(section);
        }
    }
}
