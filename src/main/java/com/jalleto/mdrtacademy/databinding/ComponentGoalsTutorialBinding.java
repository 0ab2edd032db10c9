/*
 * Binds the component_goals_tutorial layout to typed fields. Its RelativeLayout root holds arrow
 * images, three text views and an instruction container from the carbon.widget package. It also
 * holds two child layouts, each wrapped in its own binding class. bind finds each view by id in
 * declaration order and passes the two child layouts to LayoutMilestoneCardBinding.bind and
 * ListItemGoalBinding.bind. It stops with a NullPointerException naming the first absent id. The
 * root view is exposed twice: once through getRoot and once as tutorialRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Every field is final and set once by the private constructor that bind calls, so a binding never
 * holds a partial set of views.
 */
public final class ComponentGoalsTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llArrowHolder;

  /**
   * Typed as carbon.widget.LinearLayout rather than android.widget.LinearLayout. The view found
   * for this id must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout llInstructionLayout;

  /**
   * Holds the nested binding rather than the raw view, so the card's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutMilestoneCardBinding milestoneCard;

  @NonNull
  public final ImageView tutorialArrowMilestone;

  @NonNull
  public final ImageView tutorialArrowProduction;

  @NonNull
  public final ImageView tutorialArrowTab1;

  @NonNull
  public final ImageView tutorialArrowTab2;

  @NonNull
  public final ImageView tutorialArrowTab3;

  @NonNull
  public final TextView tutorialBackTextView;

  @NonNull
  public final TextView tutorialContentTextView;

  @NonNull
  public final TextView tutorialContinueTextView;

  @NonNull
  public final ListItemGoalBinding tutorialProductionGoal;

  /**
   * The same object that getRoot returns. bind fills it by casting rootView, not by an id lookup,
   * so it can never be the missing view that gets reported.
   */
  @NonNull
  public final RelativeLayout tutorialRootView;

  private ComponentGoalsTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llArrowHolder, @NonNull carbon.widget.LinearLayout llInstructionLayout,
      @NonNull LayoutMilestoneCardBinding milestoneCard,
      @NonNull ImageView tutorialArrowMilestone, @NonNull ImageView tutorialArrowProduction,
      @NonNull ImageView tutorialArrowTab1, @NonNull ImageView tutorialArrowTab2,
      @NonNull ImageView tutorialArrowTab3, @NonNull TextView tutorialBackTextView,
      @NonNull TextView tutorialContentTextView, @NonNull TextView tutorialContinueTextView,
      @NonNull ListItemGoalBinding tutorialProductionGoal,
      @NonNull RelativeLayout tutorialRootView) {
    this.rootView = rootView;
    this.llArrowHolder = llArrowHolder;
    this.llInstructionLayout = llInstructionLayout;
    this.milestoneCard = milestoneCard;
    this.tutorialArrowMilestone = tutorialArrowMilestone;
    this.tutorialArrowProduction = tutorialArrowProduction;
    this.tutorialArrowTab1 = tutorialArrowTab1;
    this.tutorialArrowTab2 = tutorialArrowTab2;
    this.tutorialArrowTab3 = tutorialArrowTab3;
    this.tutorialBackTextView = tutorialBackTextView;
    this.tutorialContentTextView = tutorialContentTextView;
    this.tutorialContinueTextView = tutorialContinueTextView;
    this.tutorialProductionGoal = tutorialProductionGoal;
    this.tutorialRootView = tutorialRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoalsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater's attach flag is fixed at false;
   * addView attaches the root afterwards. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ComponentGoalsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_goals_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGoalsTutorialBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ll_arrow_holder;
      LinearLayout llArrowHolder = ViewBindings.findChildViewById(rootView, id);
      if (llArrowHolder == null) {
        break missingId;
      }

      id = R.id.ll_instruction_layout;
      carbon.widget.LinearLayout llInstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInstructionLayout == null) {
        break missingId;
      }

      id = R.id.milestone_card;
      // Found as a plain View and then handed to the nested binding's bind on the next line. That
      // call sits outside the null check, so any exception it throws propagates from here before
      // the later ids are searched.
      View milestoneCard = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCard == null) {
        break missingId;
      }
      LayoutMilestoneCardBinding binding_milestoneCard = LayoutMilestoneCardBinding.bind(milestoneCard);

      id = R.id.tutorial_arrow_milestone;
      ImageView tutorialArrowMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowMilestone == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_production;
      ImageView tutorialArrowProduction = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowProduction == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_tab1;
      ImageView tutorialArrowTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowTab1 == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_tab2;
      ImageView tutorialArrowTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowTab2 == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_tab3;
      ImageView tutorialArrowTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowTab3 == null) {
        break missingId;
      }

      id = R.id.tutorial_back_text_view;
      TextView tutorialBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_content_text_view;
      TextView tutorialContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContentTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_continue_text_view;
      TextView tutorialContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContinueTextView == null) {
        break missingId;
      }

      // Follows the same pattern as milestone_card. A missing view takes the break path; a present
      // one is passed to ListItemGoalBinding.bind.
      id = R.id.tutorial_production_goal;
      View tutorialProductionGoal = ViewBindings.findChildViewById(rootView, id);
      if (tutorialProductionGoal == null) {
        break missingId;
      }
      ListItemGoalBinding binding_tutorialProductionGoal = ListItemGoalBinding.bind(tutorialProductionGoal);

      // The constructor's first and last arguments both receive this cast of rootView. A root that
      // is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout tutorialRootView = (RelativeLayout) rootView;

      return new ComponentGoalsTutorialBinding((RelativeLayout) rootView, llArrowHolder,
          llInstructionLayout, binding_milestoneCard, tutorialArrowMilestone,
          tutorialArrowProduction, tutorialArrowTab1, tutorialArrowTab2, tutorialArrowTab3,
          tutorialBackTextView, tutorialContentTextView, tutorialContinueTextView,
          binding_tutorialProductionGoal, tutorialRootView);
    }
    // Example: if tutorial_arrow_tab2 is absent, id still holds R.id.tutorial_arrow_tab2 at the
    // break, and the message ends in id/tutorial_arrow_tab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
