/*
 * Inflates or wraps the assessment introduction layout and exposes its root RelativeLayout, four
 * section header views and the LinearLayout holding them as typed fields. Both inflate overloads
 * end in bind. bind looks up each of the five required children by id in a fixed order and builds
 * the binding only when all are found; otherwise it throws with the first absent id. Fields are
 * final and set once, so callers read the views straight from them.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentSectionHeaderView;

public final class FragmentAssessmentIntroductionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AssessmentSectionHeaderView section1;

    @NonNull
    public final AssessmentSectionHeaderView section2;

    @NonNull
    public final AssessmentSectionHeaderView section3;

    @NonNull
    public final AssessmentSectionHeaderView section4;

    @NonNull
    public final LinearLayout sectionHolder;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentAssessmentIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull AssessmentSectionHeaderView section1,
            @NonNull AssessmentSectionHeaderView section2,
            @NonNull AssessmentSectionHeaderView section3,
            @NonNull AssessmentSectionHeaderView section4, @NonNull LinearLayout sectionHolder) {
        this.rootView = rootView;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.sectionHolder = sectionHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssessmentIntroductionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessmentIntroductionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params for the
        // root. The add is then done by hand below, so bind always gets the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_assessment_introduction, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessmentIntroductionBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call. id still
        // holds the last id tried, so the message below names exactly the view that was not found.
        missingId: {
            id = R.id.section_1;
            AssessmentSectionHeaderView section1 = ViewBindings.findChildViewById(rootView, id);
            if (section1 == null) {
                break missingId;
            }

            id = R.id.section_2;
            AssessmentSectionHeaderView section2 = ViewBindings.findChildViewById(rootView, id);
            if (section2 == null) {
                break missingId;
            }

            id = R.id.section_3;
            AssessmentSectionHeaderView section3 = ViewBindings.findChildViewById(rootView, id);
            if (section3 == null) {
                break missingId;
            }

            id = R.id.section_4;
            AssessmentSectionHeaderView section4 = ViewBindings.findChildViewById(rootView, id);
            if (section4 == null) {
                break missingId;
            }

            id = R.id.section_holder;
            LinearLayout sectionHolder = ViewBindings.findChildViewById(rootView, id);
            if (sectionHolder == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentAssessmentIntroductionBinding((RelativeLayout) rootView, section1,
                    section2, section3, section4, sectionHolder);
        }
        // getResourceName turns the numeric id into its package:type/name string, for example
        // ending in id/section_1, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
