/*
 * Links the summary screen's view, which renders one section's detail, to its actions, which
 * request that detail by section id.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.performanceGuides.LearningModuleSectionDetail;

interface ModuleSummaryContract {

    interface Views extends BaseViews {
        void showModuleSectionDetails(LearningModuleSectionDetail sectionDetail);
    }

    interface Actions extends BaseActions {
        void getModuleSectionDetails(int id);
    }
}
