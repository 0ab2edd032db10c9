/*
 * Keeps direct references to the views of the goals hub layout so callers can reach them without
 * looking them up again. Both inflate methods create the layout and end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up each of the twenty-seven child
 * views by id in a fixed order. It builds the binding only when all of them are found; otherwise
 * it throws, naming the first id it could not find. The private constructor stores the root and
 * every view in final fields, so the references never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; instances can only
 * come from bind, because the constructor is private.
 */
public final class FragmentGoalsHubMyGoalsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null whenever an instance exists, because bind constructs the
   * binding only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout emptyStateLinearLayout;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final LinearLayout layoutProductivityTip;

  @NonNull
  public final LinearLayout llProductivityTipsCard;

  @NonNull
  public final TextView myGoalsFilterCountTextView;

  @NonNull
  public final LinearLayout myGoalsFilterLinearLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View myGoalsNewlyAddedDivider;

  /**
   * This header layout, its text view, image view and divider have matching sets under the
   * one-time and recurring names, and each set has a RecyclerView field of the same name.
   */
  @NonNull
  public final LinearLayout myGoalsNewlyAddedHeaderLinearLayout;

  @NonNull
  public final TextView myGoalsNewlyAddedHeaderTextView;

  @NonNull
  public final ImageView myGoalsNewlyAddedImageView;

  @NonNull
  public final View myGoalsOneTimeDivider;

  @NonNull
  public final LinearLayout myGoalsOneTimeHeaderLinearLayout;

  @NonNull
  public final TextView myGoalsOneTimeHeaderTextView;

  @NonNull
  public final ImageView myGoalsOneTimeImageView;

  @NonNull
  public final View myGoalsRecurringDivider;

  @NonNull
  public final LinearLayout myGoalsRecurringHeaderLinearLayout;

  @NonNull
  public final TextView myGoalsRecurringHeaderTextView;

  @NonNull
  public final ImageView myGoalsRecurringImageView;

  @NonNull
  public final NestedScrollView myGoalsScrollView;

  @NonNull
  public final SwipeRefreshLayout myGoalsSwipeRefreshLayout;

  /**
   * The binding only holds the four RecyclerViews; it sets no adapter or layout manager on them,
   * so callers must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewNewlyAdded;

  @NonNull
  public final RecyclerView recyclerViewOneTime;

  @NonNull
  public final RecyclerView recyclerViewProductivity;

  @NonNull
  public final RecyclerView recyclerViewRecurring;

  @NonNull
  public final TextView textTipCta;

  @NonNull
  public final TextView textTipDescription;

  @NonNull
  public final TextView textTipHeadline;

  /**
   * Stores its arguments without checks and relies on bind having rejected nulls; the parameter
   * order must match the argument order in bind's constructor call.
   */
  private FragmentGoalsHubMyGoalsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStateLinearLayout, @NonNull TextView emptyStateTextView,
      @NonNull LinearLayout layoutProductivityTip, @NonNull LinearLayout llProductivityTipsCard,
      @NonNull TextView myGoalsFilterCountTextView,
      @NonNull LinearLayout myGoalsFilterLinearLayout, @NonNull View myGoalsNewlyAddedDivider,
      @NonNull LinearLayout myGoalsNewlyAddedHeaderLinearLayout,
      @NonNull TextView myGoalsNewlyAddedHeaderTextView,
      @NonNull ImageView myGoalsNewlyAddedImageView, @NonNull View myGoalsOneTimeDivider,
      @NonNull LinearLayout myGoalsOneTimeHeaderLinearLayout,
      @NonNull TextView myGoalsOneTimeHeaderTextView, @NonNull ImageView myGoalsOneTimeImageView,
      @NonNull View myGoalsRecurringDivider,
      @NonNull LinearLayout myGoalsRecurringHeaderLinearLayout,
      @NonNull TextView myGoalsRecurringHeaderTextView,
      @NonNull ImageView myGoalsRecurringImageView, @NonNull NestedScrollView myGoalsScrollView,
      @NonNull SwipeRefreshLayout myGoalsSwipeRefreshLayout,
      @NonNull RecyclerView recyclerViewNewlyAdded, @NonNull RecyclerView recyclerViewOneTime,
      @NonNull RecyclerView recyclerViewProductivity, @NonNull RecyclerView recyclerViewRecurring,
      @NonNull TextView textTipCta, @NonNull TextView textTipDescription,
      @NonNull TextView textTipHeadline) {
    this.rootView = rootView;
    this.emptyStateLinearLayout = emptyStateLinearLayout;
    this.emptyStateTextView = emptyStateTextView;
    this.layoutProductivityTip = layoutProductivityTip;
    this.llProductivityTipsCard = llProductivityTipsCard;
    this.myGoalsFilterCountTextView = myGoalsFilterCountTextView;
    this.myGoalsFilterLinearLayout = myGoalsFilterLinearLayout;
    this.myGoalsNewlyAddedDivider = myGoalsNewlyAddedDivider;
    this.myGoalsNewlyAddedHeaderLinearLayout = myGoalsNewlyAddedHeaderLinearLayout;
    this.myGoalsNewlyAddedHeaderTextView = myGoalsNewlyAddedHeaderTextView;
    this.myGoalsNewlyAddedImageView = myGoalsNewlyAddedImageView;
    this.myGoalsOneTimeDivider = myGoalsOneTimeDivider;
    this.myGoalsOneTimeHeaderLinearLayout = myGoalsOneTimeHeaderLinearLayout;
    this.myGoalsOneTimeHeaderTextView = myGoalsOneTimeHeaderTextView;
    this.myGoalsOneTimeImageView = myGoalsOneTimeImageView;
    this.myGoalsRecurringDivider = myGoalsRecurringDivider;
    this.myGoalsRecurringHeaderLinearLayout = myGoalsRecurringHeaderLinearLayout;
    this.myGoalsRecurringHeaderTextView = myGoalsRecurringHeaderTextView;
    this.myGoalsRecurringImageView = myGoalsRecurringImageView;
    this.myGoalsScrollView = myGoalsScrollView;
    this.myGoalsSwipeRefreshLayout = myGoalsSwipeRefreshLayout;
    this.recyclerViewNewlyAdded = recyclerViewNewlyAdded;
    this.recyclerViewOneTime = recyclerViewOneTime;
    this.recyclerViewProductivity = recyclerViewProductivity;
    this.recyclerViewRecurring = recyclerViewRecurring;
    this.textTipCta = textTipCta;
    this.textTipDescription = textTipDescription;
    this.textTipHeadline = textTipHeadline;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no parent to resolve
   * against; use this when the caller adds the view to a container itself.
   */
  @NonNull
  public static FragmentGoalsHubMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params; when attachToParent is true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentGoalsHubMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the inflated
    // root itself; LayoutInflater.inflate would return the parent when attaching, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_goals_hub_my_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids, even after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, whether it was inflated by this class
   * or by other code.
   */
  @NonNull
  public static FragmentGoalsHubMyGoalsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A break jumps past the return straight to the error path. Example: if the first layout is
    // found but no view has id empty_state_text_view, id is set to that value, the lookup returns
    // null, and the exception names empty_state_text_view.
    missingId: {
      // Each id is assigned before its lookup; that order is what makes the error report name the
      // view that actually failed.
      id = R.id.empty_state_linear_layout;
      // findChildViewById searches the root's descendants but never matches the root itself, and
      // it returns null when rootView is not a ViewGroup. The result is cast to the local's type,
      // so a view of a different class with this id throws ClassCastException instead of being
      // skipped.
      LinearLayout emptyStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.layout_productivity_tip;
      LinearLayout layoutProductivityTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductivityTip == null) {
        break missingId;
      }

      id = R.id.ll_productivity_tips_card;
      LinearLayout llProductivityTipsCard = ViewBindings.findChildViewById(rootView, id);
      if (llProductivityTipsCard == null) {
        break missingId;
      }

      id = R.id.my_goals_filter_count_text_view;
      TextView myGoalsFilterCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsFilterCountTextView == null) {
        break missingId;
      }

      id = R.id.my_goals_filter_linear_layout;
      LinearLayout myGoalsFilterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsFilterLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_goals_newly_added_divider;
      // Any view class with this id passes here, because the local is plain View.
      View myGoalsNewlyAddedDivider = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsNewlyAddedDivider == null) {
        break missingId;
      }

      id = R.id.my_goals_newly_added_header_linear_layout;
      LinearLayout myGoalsNewlyAddedHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsNewlyAddedHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_goals_newly_added_header_text_view;
      TextView myGoalsNewlyAddedHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsNewlyAddedHeaderTextView == null) {
        break missingId;
      }

      id = R.id.my_goals_newly_added_image_view;
      ImageView myGoalsNewlyAddedImageView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsNewlyAddedImageView == null) {
        break missingId;
      }

      id = R.id.my_goals_one_time_divider;
      View myGoalsOneTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsOneTimeDivider == null) {
        break missingId;
      }

      id = R.id.my_goals_one_time_header_linear_layout;
      LinearLayout myGoalsOneTimeHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsOneTimeHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_goals_one_time_header_text_view;
      TextView myGoalsOneTimeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsOneTimeHeaderTextView == null) {
        break missingId;
      }

      id = R.id.my_goals_one_time_image_view;
      ImageView myGoalsOneTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsOneTimeImageView == null) {
        break missingId;
      }

      id = R.id.my_goals_recurring_divider;
      View myGoalsRecurringDivider = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsRecurringDivider == null) {
        break missingId;
      }

      id = R.id.my_goals_recurring_header_linear_layout;
      LinearLayout myGoalsRecurringHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsRecurringHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_goals_recurring_header_text_view;
      TextView myGoalsRecurringHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsRecurringHeaderTextView == null) {
        break missingId;
      }

      id = R.id.my_goals_recurring_image_view;
      ImageView myGoalsRecurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsRecurringImageView == null) {
        break missingId;
      }

      id = R.id.my_goals_scroll_view;
      NestedScrollView myGoalsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsScrollView == null) {
        break missingId;
      }

      id = R.id.my_goals_swipe_refresh_layout;
      SwipeRefreshLayout myGoalsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_newly_added;
      RecyclerView recyclerViewNewlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewlyAdded == null) {
        break missingId;
      }

      id = R.id.recycler_view_one_time;
      RecyclerView recyclerViewOneTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOneTime == null) {
        break missingId;
      }

      id = R.id.recycler_view_productivity;
      RecyclerView recyclerViewProductivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductivity == null) {
        break missingId;
      }

      id = R.id.recycler_view_recurring;
      RecyclerView recyclerViewRecurring = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecurring == null) {
        break missingId;
      }

      id = R.id.text_tip_cta;
      TextView textTipCta = ViewBindings.findChildViewById(rootView, id);
      if (textTipCta == null) {
        break missingId;
      }

      id = R.id.text_tip_description;
      TextView textTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTipDescription == null) {
        break missingId;
      }

      id = R.id.text_tip_headline;
      TextView textTipHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textTipHeadline == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed, and a root
      // of another class throws ClassCastException at this point. Several arguments share a type,
      // so swapping two TextViews or RecyclerViews here would still compile but bind the wrong
      // views.
      return new FragmentGoalsHubMyGoalsBinding((RelativeLayout) rootView,
          emptyStateLinearLayout, emptyStateTextView, layoutProductivityTip, llProductivityTipsCard,
          myGoalsFilterCountTextView, myGoalsFilterLinearLayout, myGoalsNewlyAddedDivider,
          myGoalsNewlyAddedHeaderLinearLayout, myGoalsNewlyAddedHeaderTextView,
          myGoalsNewlyAddedImageView, myGoalsOneTimeDivider, myGoalsOneTimeHeaderLinearLayout,
          myGoalsOneTimeHeaderTextView, myGoalsOneTimeImageView, myGoalsRecurringDivider,
          myGoalsRecurringHeaderLinearLayout, myGoalsRecurringHeaderTextView,
          myGoalsRecurringImageView, myGoalsScrollView, myGoalsSwipeRefreshLayout,
          recyclerViewNewlyAdded, recyclerViewOneTime, recyclerViewProductivity,
          recyclerViewRecurring, textTipCta, textTipDescription, textTipHeadline);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
