/*
 * Binds the activity_assessment_questions layout to typed fields: ten references plus the root.
 * One of them is itself a binding object for an included sub-layout rather than a plain view.
 * inflate builds the tree and defers to bind. bind resolves the ids one after another, delegates
 * the included part to ActivityAssessmentBeHonestBinding.bind, and constructs the holder only when
 * nothing is missing. Any lookup that fails, including one inside the nested bind, stops the
 * process with an exception, so callers either get a complete holder or none. The pager here is
 * carbon.widget.ViewPager rather than the androidx class.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ViewPager;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assessmentMainQuestionLayout;

  @NonNull
  public final LinearLayout assessmentQuestionBeHonestLayout;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a binding for the included layout, so its children are reached as ilAssementBeHonest's
   * fields instead of through a raw View.
   */
  @NonNull
  public final ActivityAssessmentBeHonestBinding ilAssementBeHonest;

  /**
   * There are two ProgressBar fields, told apart only by their ids progress_bar and
   * progressbar_questions.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbarQuestions;

  @NonNull
  public final TextView textviewAssessment;

  @NonNull
  public final TextView textviewSuccessArea;

  /**
   * Typed as carbon.widget.ViewPager. A layout that declares a different pager class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityAssessmentQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assessmentMainQuestionLayout,
      @NonNull LinearLayout assessmentQuestionBeHonestLayout, @NonNull ImageButton btnClose,
      @NonNull Button btnSubmit, @NonNull ActivityAssessmentBeHonestBinding ilAssementBeHonest,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbarQuestions,
      @NonNull TextView textviewAssessment, @NonNull TextView textviewSuccessArea,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.assessmentMainQuestionLayout = assessmentMainQuestionLayout;
    this.assessmentQuestionBeHonestLayout = assessmentQuestionBeHonestLayout;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.ilAssementBeHonest = ilAssementBeHonest;
    this.progressBar = progressBar;
    this.progressbarQuestions = progressbarQuestions;
    this.textviewAssessment = textviewAssessment;
    this.textviewSuccessArea = textviewSuccessArea;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added below, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_assessment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.assessmentMainQuestionLayout;
      RelativeLayout assessmentMainQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMainQuestionLayout == null) {
        break missingId;
      }

      id = R.id.assessmentQuestionBeHonestLayout;
      LinearLayout assessmentQuestionBeHonestLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentQuestionBeHonestLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ilAssementBeHonest;
      // The include is found like any other child, but only as a View. Its typed binding is built
      // on the next step.
      View ilAssementBeHonest = ViewBindings.findChildViewById(rootView, id);
      if (ilAssementBeHonest == null) {
        break missingId;
      }
      // Checks the included layout's own children. If one is missing, the nested bind throws
      // before progress_bar and the later ids are ever looked up.
      ActivityAssessmentBeHonestBinding binding_ilAssementBeHonest = ActivityAssessmentBeHonestBinding.bind(ilAssementBeHonest);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar_questions;
      ProgressBar progressbarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressbarQuestions == null) {
        break missingId;
      }

      id = R.id.textview_assessment;
      TextView textviewAssessment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAssessment == null) {
        break missingId;
      }

      id = R.id.textview_success_area;
      TextView textviewSuccessArea = ViewBindings.findChildViewById(rootView, id);
      if (textviewSuccessArea == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups and the nested bind succeeded. The root is cast to RelativeLayout, which
      // throws for any other root type.
      return new ActivityAssessmentQuestionsBinding((RelativeLayout) rootView,
          assessmentMainQuestionLayout, assessmentQuestionBeHonestLayout, btnClose, btnSubmit,
          binding_ilAssementBeHonest, progressBar, progressbarQuestions, textviewAssessment,
          textviewSuccessArea, viewPager);
    }
    // Error path: the id left by the last attempted lookup is shown by name, e.g.
    // com.jalleto.mdrtacademy:id/btn_submit when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
