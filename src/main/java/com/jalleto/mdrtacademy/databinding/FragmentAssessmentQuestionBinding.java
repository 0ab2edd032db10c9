/*
 * Binds the assessment question layout, rooted in a FrameLayout, to four RadioButtons (agree,
 * disagree, strongly agree, strongly disagree) and two AutofitTextViews for the question text and
 * a completed-questions label. inflate hands the inflated root to bind. bind requires all six ids
 * and throws with the first one it cannot find, so a returned binding never holds a null field.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentAssessmentQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioButton btnAgree;

    @NonNull
    public final RadioButton btnDisagree;

    @NonNull
    public final RadioButton btnStronglyAgree;

    @NonNull
    public final RadioButton btnStronglyDisagree;

    @NonNull
    public final AutofitTextView textviewQuestion;

    @NonNull
    public final AutofitTextView textviewQuestionsCompleted;

    /**
     * Private; bind passes the views in field order, after proving each one non-null.
     */
    private FragmentAssessmentQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull RadioButton btnAgree, @NonNull RadioButton btnDisagree,
            @NonNull RadioButton btnStronglyAgree, @NonNull RadioButton btnStronglyDisagree,
            @NonNull AutofitTextView textviewQuestion,
            @NonNull AutofitTextView textviewQuestionsCompleted) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.btnStronglyAgree = btnStronglyAgree;
        this.btnStronglyDisagree = btnStronglyDisagree;
        this.textviewQuestion = textviewQuestion;
        this.textviewQuestionsCompleted = textviewQuestionsCompleted;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root. Adding the root explicitly
        // below means bind gets the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_assessment_question, parent, false);
        // The parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessmentQuestionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it set to the first id in this
        // sequence that was not found. With both btn_agree and btn_disagree absent, only btn_agree
        // is reported.
        missingId: {
            id = R.id.btn_agree;
            RadioButton btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            RadioButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.btn_strongly_agree;
            RadioButton btnStronglyAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnStronglyAgree == null) {
                break missingId;
            }

            id = R.id.btn_strongly_disagree;
            RadioButton btnStronglyDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnStronglyDisagree == null) {
                break missingId;
            }

            id = R.id.textview_question;
            AutofitTextView textviewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textviewQuestion == null) {
                break missingId;
            }

            id = R.id.textview_questionsCompleted;
            AutofitTextView textviewQuestionsCompleted = ViewBindings.findChildViewById(rootView, id);
            if (textviewQuestionsCompleted == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentAssessmentQuestionBinding((FrameLayout) rootView, btnAgree,
                    btnDisagree, btnStronglyAgree, btnStronglyDisagree, textviewQuestion,
                    textviewQuestionsCompleted);
        }
        // The resource name ends in id/ plus the entry name, for example id/btn_strongly_agree,
        // preceded by the package name, which makes the message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
