/*
 * Binds the assessment summary layout, rooted in a NestedScrollView, to sixteen required views.
 * These are a chart view, two Space views, a header and a detail view for each of four sections,
 * four summary holder LinearLayouts and one cell holder LinearLayout. Both inflate overloads end
 * in bind, which checks all sixteen ids in a fixed order and only then calls the private
 * constructor, so every public field of a returned binding refers to a real view. A lookup that
 * returns null ends the checks at once and throws with that id's resource name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentSectionDetailView;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentSectionHeaderView;
import com.jalleto.mdrtacademy.ui.assessment.assessmentSummary.AssessmentChartView;

public final class FragmentAssessmentSummaryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AssessmentChartView chartview;

    /**
     * The two Space views are bound like any other view, so removing either one from the layout
     * makes bind throw even though they show no content.
     */
    @NonNull
    public final Space completeExtraSpace;

    @NonNull
    public final Space completeExtraSpaceTwo;

    /**
     * Each section N has a detail view and a header view of different classes, looked up from the
     * ids section_N_detail and section_N_header.
     */
    @NonNull
    public final AssessmentSectionDetailView section1Detail;

    @NonNull
    public final AssessmentSectionHeaderView section1Header;

    @NonNull
    public final AssessmentSectionDetailView section2Detail;

    @NonNull
    public final AssessmentSectionHeaderView section2Header;

    @NonNull
    public final AssessmentSectionDetailView section3Detail;

    @NonNull
    public final AssessmentSectionHeaderView section3Header;

    @NonNull
    public final AssessmentSectionDetailView section4Detail;

    @NonNull
    public final AssessmentSectionHeaderView section4Header;

    /**
     * summaryHolder1 to 4 and viewSummaryCellHolder are plain LinearLayouts; this class only holds
     * references to them and adds no children.
     */
    @NonNull
    public final LinearLayout summaryHolder1;

    @NonNull
    public final LinearLayout summaryHolder2;

    @NonNull
    public final LinearLayout summaryHolder3;

    @NonNull
    public final LinearLayout summaryHolder4;

    @NonNull
    public final LinearLayout viewSummaryCellHolder;

    /**
     * Private; the argument order matches the lookup order in bind, with the root first.
     */
    private FragmentAssessmentSummaryBinding(@NonNull NestedScrollView rootView,
            @NonNull AssessmentChartView chartview, @NonNull Space completeExtraSpace,
            @NonNull Space completeExtraSpaceTwo,
            @NonNull AssessmentSectionDetailView section1Detail,
            @NonNull AssessmentSectionHeaderView section1Header,
            @NonNull AssessmentSectionDetailView section2Detail,
            @NonNull AssessmentSectionHeaderView section2Header,
            @NonNull AssessmentSectionDetailView section3Detail,
            @NonNull AssessmentSectionHeaderView section3Header,
            @NonNull AssessmentSectionDetailView section4Detail,
            @NonNull AssessmentSectionHeaderView section4Header,
            @NonNull LinearLayout summaryHolder1, @NonNull LinearLayout summaryHolder2,
            @NonNull LinearLayout summaryHolder3, @NonNull LinearLayout summaryHolder4,
            @NonNull LinearLayout viewSummaryCellHolder) {
        this.rootView = rootView;
        this.chartview = chartview;
        this.completeExtraSpace = completeExtraSpace;
        this.completeExtraSpaceTwo = completeExtraSpaceTwo;
        this.section1Detail = section1Detail;
        this.section1Header = section1Header;
        this.section2Detail = section2Detail;
        this.section2Header = section2Header;
        this.section3Detail = section3Detail;
        this.section3Header = section3Header;
        this.section4Detail = section4Detail;
        this.section4Header = section4Header;
        this.summaryHolder1 = summaryHolder1;
        this.summaryHolder2 = summaryHolder2;
        this.summaryHolder3 = summaryHolder3;
        this.summaryHolder4 = summaryHolder4;
        this.viewSummaryCellHolder = viewSummaryCellHolder;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that was passed to bind, already narrowed by the cast
        // there.
        return rootView;
    }

    @NonNull
    public static FragmentAssessmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params
        // while keeping the inflated root as the value handed to bind. Attaching, when asked for,
        // happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_assessment_summary, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessmentSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw, with id
        // still set to the id of the lookup that failed.
        missingId: {
            id = R.id.chartview;
            AssessmentChartView chartview = ViewBindings.findChildViewById(rootView, id);
            if (chartview == null) {
                break missingId;
            }

            id = R.id.complete_extra_space;
            Space completeExtraSpace = ViewBindings.findChildViewById(rootView, id);
            if (completeExtraSpace == null) {
                break missingId;
            }

            id = R.id.complete_extra_space_two;
            Space completeExtraSpaceTwo = ViewBindings.findChildViewById(rootView, id);
            if (completeExtraSpaceTwo == null) {
                break missingId;
            }

            // For each section the detail lookup runs before the header lookup, following
            // alphabetical id order. If both views are absent, the detail id is the one reported.
            id = R.id.section_1_detail;
            AssessmentSectionDetailView section1Detail = ViewBindings.findChildViewById(rootView, id);
            if (section1Detail == null) {
                break missingId;
            }

            id = R.id.section_1_header;
            AssessmentSectionHeaderView section1Header = ViewBindings.findChildViewById(rootView, id);
            if (section1Header == null) {
                break missingId;
            }

            id = R.id.section_2_detail;
            AssessmentSectionDetailView section2Detail = ViewBindings.findChildViewById(rootView, id);
            if (section2Detail == null) {
                break missingId;
            }

            id = R.id.section_2_header;
            AssessmentSectionHeaderView section2Header = ViewBindings.findChildViewById(rootView, id);
            if (section2Header == null) {
                break missingId;
            }

            id = R.id.section_3_detail;
            AssessmentSectionDetailView section3Detail = ViewBindings.findChildViewById(rootView, id);
            if (section3Detail == null) {
                break missingId;
            }

            id = R.id.section_3_header;
            AssessmentSectionHeaderView section3Header = ViewBindings.findChildViewById(rootView, id);
            if (section3Header == null) {
                break missingId;
            }

            id = R.id.section_4_detail;
            AssessmentSectionDetailView section4Detail = ViewBindings.findChildViewById(rootView, id);
            if (section4Detail == null) {
                break missingId;
            }

            id = R.id.section_4_header;
            AssessmentSectionHeaderView section4Header = ViewBindings.findChildViewById(rootView, id);
            if (section4Header == null) {
                break missingId;
            }

            id = R.id.summary_holder_1;
            LinearLayout summaryHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (summaryHolder1 == null) {
                break missingId;
            }

            id = R.id.summary_holder_2;
            LinearLayout summaryHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryHolder2 == null) {
                break missingId;
            }

            id = R.id.summary_holder_3;
            LinearLayout summaryHolder3 = ViewBindings.findChildViewById(rootView, id);
            if (summaryHolder3 == null) {
                break missingId;
            }

            id = R.id.summary_holder_4;
            LinearLayout summaryHolder4 = ViewBindings.findChildViewById(rootView, id);
            if (summaryHolder4 == null) {
                break missingId;
            }

            id = R.id.view_summary_cell_holder;
            LinearLayout viewSummaryCellHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewSummaryCellHolder == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast throws ClassCastException
            // if the layout's root is not a NestedScrollView.
            return new FragmentAssessmentSummaryBinding((NestedScrollView) rootView, chartview,
                    completeExtraSpace, completeExtraSpaceTwo, section1Detail, section1Header,
                    section2Detail, section2Header, section3Detail, section3Header, section4Detail,
                    section4Header, summaryHolder1, summaryHolder2, summaryHolder3, summaryHolder4,
                    viewSummaryCellHolder);
        }
        // getResourceName yields the package:type/name string for the id that failed, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
