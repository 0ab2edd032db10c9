/*
 * Wraps the activity_assessment layout, whose root is a RelativeLayout, in an object with one
 * typed final field per named child. These are a toolbar, a back button and a title, instruction
 * texts, starting, finishing and ribbon LinearLayouts, a nested scroll view, a section
 * RecyclerView, an exit button, and ribbon image, score and label views for Advise, Develop,
 * Manage and Market. inflate hands the inflated root to bind, which resolves every ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first view not found.
 * One child is an included card layout, exposed through its own LayoutAssessmentCardBinding, and
 * the root itself doubles as assessmentActivityRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assessmentActivityRootView;

  /**
   * Advise, Develop, Manage and Market each get a ribbon ImageView, a score TextView and a label
   * TextView. The four triples are bound independently, so one missing view fails the whole bind.
   */
  @NonNull
  public final ImageView assessmentAdviseRibbon;

  @NonNull
  public final TextView assessmentAdviseRibbonScoreTextView;

  @NonNull
  public final TextView assessmentAdviseTextView;

  @NonNull
  public final ImageView assessmentBackButton;

  @NonNull
  public final ImageView assessmentDevelopRibbon;

  @NonNull
  public final TextView assessmentDevelopRibbonScoreTextView;

  @NonNull
  public final TextView assessmentDevelopTextView;

  /**
   * Typed as android.widget.Button, so the view under this ID in the layout must be that class or
   * a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final Button assessmentExitButton;

  /**
   * Bound as its own field under the ID assessmentExitButton_holder, separately from the Button
   * above.
   */
  @NonNull
  public final FrameLayout assessmentExitButtonHolder;

  /**
   * The starting, finishing and ribbon LinearLayouts are bound as plain containers; showing or
   * hiding one affects everything it holds.
   */
  @NonNull
  public final LinearLayout assessmentFinishLinearLayout;

  @NonNull
  public final ImageView assessmentManageRibbon;

  @NonNull
  public final TextView assessmentManageRibbonScoreTextView;

  @NonNull
  public final TextView assessmentManageTextView;

  @NonNull
  public final ImageView assessmentMarketRibbon;

  @NonNull
  public final TextView assessmentMarketRibbonScoreTextView;

  @NonNull
  public final TextView assessmentMarketTextView;

  /**
   * Typed as the androidx NestedScrollView, so the layout must use that class or a subclass under
   * this ID, not a framework ScrollView.
   */
  @NonNull
  public final NestedScrollView assessmentNestedScrollView;

  @NonNull
  public final TextView assessmentProgressInstructions;

  @NonNull
  public final TextView assessmentResultsInstructions;

  @NonNull
  public final LinearLayout assessmentRibbonLinearLayout;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView assessmentSectionRecyclerView;

  @NonNull
  public final TextView assessmentStartInstructions;

  @NonNull
  public final LinearLayout assessmentStartingLinearLayout;

  @NonNull
  public final TextView assessmentTitle;

  @NonNull
  public final LayoutAssessmentCardBinding assessmentViewWeeklyGrowthButton;

  /**
   * A RelativeLayout with the ID toolbar rather than a platform Toolbar widget, so
   * Toolbar-specific APIs do not apply to it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView weeklyGrowthHeaderText;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the 29 arguments
   * follow the field order and are stored unchanged.
   */
  private ActivityAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assessmentActivityRootView,
      @NonNull ImageView assessmentAdviseRibbon,
      @NonNull TextView assessmentAdviseRibbonScoreTextView,
      @NonNull TextView assessmentAdviseTextView, @NonNull ImageView assessmentBackButton,
      @NonNull ImageView assessmentDevelopRibbon,
      @NonNull TextView assessmentDevelopRibbonScoreTextView,
      @NonNull TextView assessmentDevelopTextView, @NonNull Button assessmentExitButton,
      @NonNull FrameLayout assessmentExitButtonHolder,
      @NonNull LinearLayout assessmentFinishLinearLayout,
      @NonNull ImageView assessmentManageRibbon,
      @NonNull TextView assessmentManageRibbonScoreTextView,
      @NonNull TextView assessmentManageTextView, @NonNull ImageView assessmentMarketRibbon,
      @NonNull TextView assessmentMarketRibbonScoreTextView,
      @NonNull TextView assessmentMarketTextView, @NonNull NestedScrollView assessmentNestedScrollView,
      @NonNull TextView assessmentProgressInstructions,
      @NonNull TextView assessmentResultsInstructions,
      @NonNull LinearLayout assessmentRibbonLinearLayout,
      @NonNull RecyclerView assessmentSectionRecyclerView,
      @NonNull TextView assessmentStartInstructions,
      @NonNull LinearLayout assessmentStartingLinearLayout, @NonNull TextView assessmentTitle,
      @NonNull LayoutAssessmentCardBinding assessmentViewWeeklyGrowthButton,
      @NonNull RelativeLayout toolbar, @NonNull TextView weeklyGrowthHeaderText) {
    this.rootView = rootView;
    this.assessmentActivityRootView = assessmentActivityRootView;
    this.assessmentAdviseRibbon = assessmentAdviseRibbon;
    this.assessmentAdviseRibbonScoreTextView = assessmentAdviseRibbonScoreTextView;
    this.assessmentAdviseTextView = assessmentAdviseTextView;
    this.assessmentBackButton = assessmentBackButton;
    this.assessmentDevelopRibbon = assessmentDevelopRibbon;
    this.assessmentDevelopRibbonScoreTextView = assessmentDevelopRibbonScoreTextView;
    this.assessmentDevelopTextView = assessmentDevelopTextView;
    this.assessmentExitButton = assessmentExitButton;
    this.assessmentExitButtonHolder = assessmentExitButtonHolder;
    this.assessmentFinishLinearLayout = assessmentFinishLinearLayout;
    this.assessmentManageRibbon = assessmentManageRibbon;
    this.assessmentManageRibbonScoreTextView = assessmentManageRibbonScoreTextView;
    this.assessmentManageTextView = assessmentManageTextView;
    this.assessmentMarketRibbon = assessmentMarketRibbon;
    this.assessmentMarketRibbonScoreTextView = assessmentMarketRibbonScoreTextView;
    this.assessmentMarketTextView = assessmentMarketTextView;
    this.assessmentNestedScrollView = assessmentNestedScrollView;
    this.assessmentProgressInstructions = assessmentProgressInstructions;
    this.assessmentResultsInstructions = assessmentResultsInstructions;
    this.assessmentRibbonLinearLayout = assessmentRibbonLinearLayout;
    this.assessmentSectionRecyclerView = assessmentSectionRecyclerView;
    this.assessmentStartInstructions = assessmentStartInstructions;
    this.assessmentStartingLinearLayout = assessmentStartingLinearLayout;
    this.assessmentTitle = assessmentTitle;
    this.assessmentViewWeeklyGrowthButton = assessmentViewWeeklyGrowthButton;
    this.toolbar = toolbar;
    this.weeklyGrowthHeaderText = weeklyGrowthHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects. A
    // non-null parent only supplies layout params, and attachToParent true needs a non-null parent
    // for the manual addView.
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout assessmentActivityRootView = (RelativeLayout) rootView;
    int id;
    // Every step writes its ID into id before searching, and a null result breaks out with id
    // still naming that view. Only the first missing view in this order is reported, and the rest
    // go unchecked.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing when nothing carries the ID, which is what each null check relies on.
      id = R.id.assessmentAdviseRibbon;
      ImageView assessmentAdviseRibbon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentAdviseRibbon == null) {
        break missingId;
      }

      id = R.id.assessmentAdviseRibbonScoreTextView;
      TextView assessmentAdviseRibbonScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentAdviseRibbonScoreTextView == null) {
        break missingId;
      }

      id = R.id.assessmentAdviseTextView;
      TextView assessmentAdviseTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentAdviseTextView == null) {
        break missingId;
      }

      id = R.id.assessmentBackButton;
      ImageView assessmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentBackButton == null) {
        break missingId;
      }

      id = R.id.assessmentDevelopRibbon;
      ImageView assessmentDevelopRibbon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDevelopRibbon == null) {
        break missingId;
      }

      id = R.id.assessmentDevelopRibbonScoreTextView;
      TextView assessmentDevelopRibbonScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDevelopRibbonScoreTextView == null) {
        break missingId;
      }

      id = R.id.assessmentDevelopTextView;
      TextView assessmentDevelopTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDevelopTextView == null) {
        break missingId;
      }

      id = R.id.assessmentExitButton;
      Button assessmentExitButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentExitButton == null) {
        break missingId;
      }

      id = R.id.assessmentExitButton_holder;
      FrameLayout assessmentExitButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (assessmentExitButtonHolder == null) {
        break missingId;
      }

      id = R.id.assessmentFinishLinearLayout;
      LinearLayout assessmentFinishLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFinishLinearLayout == null) {
        break missingId;
      }

      id = R.id.assessmentManageRibbon;
      ImageView assessmentManageRibbon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentManageRibbon == null) {
        break missingId;
      }

      id = R.id.assessmentManageRibbonScoreTextView;
      TextView assessmentManageRibbonScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentManageRibbonScoreTextView == null) {
        break missingId;
      }

      id = R.id.assessmentManageTextView;
      TextView assessmentManageTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentManageTextView == null) {
        break missingId;
      }

      id = R.id.assessmentMarketRibbon;
      ImageView assessmentMarketRibbon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMarketRibbon == null) {
        break missingId;
      }

      id = R.id.assessmentMarketRibbonScoreTextView;
      TextView assessmentMarketRibbonScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMarketRibbonScoreTextView == null) {
        break missingId;
      }

      id = R.id.assessmentMarketTextView;
      TextView assessmentMarketTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMarketTextView == null) {
        break missingId;
      }

      id = R.id.assessmentNestedScrollView;
      NestedScrollView assessmentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.assessmentProgressInstructions;
      TextView assessmentProgressInstructions = ViewBindings.findChildViewById(rootView, id);
      if (assessmentProgressInstructions == null) {
        break missingId;
      }

      id = R.id.assessmentResultsInstructions;
      TextView assessmentResultsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultsInstructions == null) {
        break missingId;
      }

      id = R.id.assessmentRibbonLinearLayout;
      LinearLayout assessmentRibbonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRibbonLinearLayout == null) {
        break missingId;
      }

      id = R.id.assessmentSectionRecyclerView;
      RecyclerView assessmentSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.assessmentStartInstructions;
      TextView assessmentStartInstructions = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartInstructions == null) {
        break missingId;
      }

      id = R.id.assessmentStartingLinearLayout;
      LinearLayout assessmentStartingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentStartingLinearLayout == null) {
        break missingId;
      }

      id = R.id.assessmentTitle;
      TextView assessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTitle == null) {
        break missingId;
      }

      id = R.id.assessmentViewWeeklyGrowthButton;
      // Kept as a plain View because its binding is built from it on the next line rather than
      // stored directly.
      View assessmentViewWeeklyGrowthButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentViewWeeklyGrowthButton == null) {
        break missingId;
      }
      // The card's own bind runs here, before toolbar and weeklyGrowthHeaderText are checked. It
      // sits outside the missingId handling, so anything it throws leaves this method as is.
      LayoutAssessmentCardBinding binding_assessmentViewWeeklyGrowthButton = LayoutAssessmentCardBinding.bind(assessmentViewWeeklyGrowthButton);

      // The lookup is scoped to rootView's subtree, so a view with the ID toolbar elsewhere in the
      // window is not found here.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthHeaderText;
      TextView weeklyGrowthHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthHeaderText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the root field, so
      // both RelativeLayout fields receive the same object.
      return new ActivityAssessmentBinding((RelativeLayout) rootView, assessmentActivityRootView,
          assessmentAdviseRibbon, assessmentAdviseRibbonScoreTextView, assessmentAdviseTextView,
          assessmentBackButton, assessmentDevelopRibbon, assessmentDevelopRibbonScoreTextView,
          assessmentDevelopTextView, assessmentExitButton, assessmentExitButtonHolder,
          assessmentFinishLinearLayout, assessmentManageRibbon, assessmentManageRibbonScoreTextView,
          assessmentManageTextView, assessmentMarketRibbon, assessmentMarketRibbonScoreTextView,
          assessmentMarketTextView, assessmentNestedScrollView, assessmentProgressInstructions,
          assessmentResultsInstructions, assessmentRibbonLinearLayout, assessmentSectionRecyclerView,
          assessmentStartInstructions, assessmentStartingLinearLayout, assessmentTitle,
          binding_assessmentViewWeeklyGrowthButton, toolbar, weeklyGrowthHeaderText);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
