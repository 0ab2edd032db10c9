/*
 * Fills four progress bars, one per success area, from a user's assessment. The view inflates its
 * bound layout into itself when constructed, then setWithAssessment walks the assessment's
 * sections and sends each one to the bar whose area id matches. Sections with an unknown id are
 * skipped, so a bar with no matching section keeps whatever the layout gives it.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSummary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalleto.mdrtacademy.databinding.ComponentAssessmentChartViewBinding;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessAreaId;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;
import com.jalleto.mdrtacademy.ui.assessment.util.AssessmentProgressUtil;

public class AssessmentChartView extends LinearLayout {

    private ComponentAssessmentChartViewBinding binding;

    public AssessmentChartView(Context context) {
        super(context);
        initView(context);
    }

    public AssessmentChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here. Attaching to this as root with true makes the layout's children
     * the children of this LinearLayout, and binding must be set before setWithAssessment is
     * called.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAssessmentChartViewBinding.inflate(inflater, this, true);
    }

    public void setWithAssessment(CurrentUserAssessment assessment) {
        for (UserAssessmentSection section : assessment.getProgressSections()) {
            // Maps the numeric area id through SuccessAreaId, e.g. id 3 gives MANAGE and id 7
            // gives null.
            SuccessAreaId id = SuccessAreaId.fromInt(section.getSuccessArea().getId());
            if (id != null) {
                switch (id) {
                    case MARKET:
                        AssessmentProgressUtil.setChartBar(binding.progressbarMarket, section, true);
                        break;
                    case ADVISE:
                        AssessmentProgressUtil.setChartBar(binding.progressbarAdvise, section, true);
                        break;
                    case MANAGE:
                        AssessmentProgressUtil.setChartBar(binding.progressbarManage, section, true);
                        break;
                    case DEVELOP:
                        // The develop area uses its own chart helper instead of setChartBar.
                        AssessmentProgressUtil.setChartBarForDevelopYourself(binding.progressbarDevelop, section, true);
                        break;
                }
            }

        }
    }

}
