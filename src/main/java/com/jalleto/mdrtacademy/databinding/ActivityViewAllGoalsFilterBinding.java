/*
 * Binds the activity_view_all_goals_filter layout to typed fields, mixing platform and
 * carbon.widget view classes. inflate builds the tree and passes the root to bind. bind resolves
 * seven required children in order. Two of them are included layouts, each wrapped in its own
 * binding as soon as it is found. The first absent id is reported through a NullPointerException,
 * and no instance is built.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class ActivityViewAllGoalsFilterBinding implements ViewBinding {
  /**
   * android.widget.LinearLayout, since the carbon import covers only RelativeLayout and TextView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included goal-frequency component, built from the view found at
   * check_view_component.
   */
  @NonNull
  public final ComponentFilterGoalFrequencyBinding checkViewComponent;

  @NonNull
  public final ImageView closeButton;

  /**
   * Binding for the included tag component, built from the view found at filter_tag_component.
   */
  @NonNull
  public final ComponentFilterTagBinding filterTagComponent;

  /**
   * carbon.widget.RelativeLayout from the import, not the platform class.
   */
  @NonNull
  public final RelativeLayout rlApply;

  /**
   * carbon.widget.TextView from the import, unlike textReset and tvTags.
   */
  @NonNull
  public final TextView textApply;

  /**
   * Written fully qualified because the simple name TextView is taken by the carbon.widget import;
   * the view at text_reset must be a platform TextView or subclass.
   */
  @NonNull
  public final android.widget.TextView textReset;

  @NonNull
  public final android.widget.TextView tvTags;

  private ActivityViewAllGoalsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentFilterGoalFrequencyBinding checkViewComponent,
      @NonNull ImageView closeButton, @NonNull ComponentFilterTagBinding filterTagComponent,
      @NonNull RelativeLayout rlApply, @NonNull TextView textApply,
      @NonNull android.widget.TextView textReset, @NonNull android.widget.TextView tvTags) {
    this.rootView = rootView;
    this.checkViewComponent = checkViewComponent;
    this.closeButton = closeButton;
    this.filterTagComponent = filterTagComponent;
    this.rlApply = rlApply;
    this.textApply = textApply;
    this.textReset = textReset;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllGoalsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllGoalsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view; attaching, when asked, happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_view_all_goals_filter, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllGoalsFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.check_view_component;
      View checkViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (checkViewComponent == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups run, so any exception from that
      // bind surfaces before close_button is even checked.
      ComponentFilterGoalFrequencyBinding binding_checkViewComponent = ComponentFilterGoalFrequencyBinding.bind(checkViewComponent);

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_tag_component;
      View filterTagComponent = ViewBindings.findChildViewById(rootView, id);
      if (filterTagComponent == null) {
        break missingId;
      }
      // Same pattern as the first include: the found view is passed to the component's own bind
      // before rl_apply is looked up.
      ComponentFilterTagBinding binding_filterTagComponent = ComponentFilterTagBinding.bind(filterTagComponent);

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.text_apply;
      TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_reset;
      // A carbon TextView would also satisfy this type, since carbon.widget.TextView is assigned
      // to a platform TextView type elsewhere only if it extends it; the lookup checks nothing
      // beyond the assignment.
      android.widget.TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      android.widget.TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast needs the top element to be an android.widget.LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityViewAllGoalsFilterBinding((LinearLayout) rootView,
          binding_checkViewComponent, closeButton, binding_filterTagComponent, rlApply, textApply,
          textReset, tvTags);
    }
    // id names the lookup that failed; for example, if only tv_tags is absent, every earlier view
    // was found and the message names tv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
