/*
 * Binds the goals view-all layout: a LinearLayout root with a header, a close button, a filter
 * area with an indicator view, an empty-state layout and text, and a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the view tree from activity_goals_view_all and hands it to
 * bind; bind resolves the nine children in declaration order, throws for the first it cannot find
 * and otherwise returns a binding whose public fields replace id lookups for as long as the caller
 * keeps it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityGoalsViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as plain View, so callers get no type-specific methods and the lookup below accepts
   * any view class under this id.
   */
  @NonNull
  public final View filterIndicatorView;

  /**
   * Same LinearLayout class as the root, but the lookups in bind never return the root itself, so
   * this is always a descendant view.
   */
  @NonNull
  public final LinearLayout headerLinearlayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvViewAllGoals;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityGoalsViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull View filterIndicatorView,
      @NonNull LinearLayout headerLinearlayout, @NonNull TextView headerTextView,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlFilter,
      @NonNull RecyclerView rvViewAllGoals, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filterIndicatorView = filterIndicatorView;
    this.headerLinearlayout = headerLinearlayout;
    this.headerTextView = headerTextView;
    this.rlEmpty = rlEmpty;
    this.rlFilter = rlFilter;
    this.rvViewAllGoals = rvViewAllGoals;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added below when attachToParent is true,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goals_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalsViewAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // A failed lookup leaves id at this view's id when it breaks; with close_button found and
      // filter_indicator_view absent, the message names filter_indicator_view and the remaining
      // seven lookups are skipped.
      id = R.id.filter_indicator_view;
      View filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.header_linearlayout;
      LinearLayout headerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearlayout == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_view_all_goals;
      RecyclerView rvViewAllGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvViewAllGoals == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Lookups follow field order, not layout nesting, so the RecyclerView is checked before this
      // view and the check order says nothing about how these views nest.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityGoalsViewAllBinding((LinearLayout) rootView, closeButton,
          filterIndicatorView, headerLinearlayout, headerTextView, rlEmpty, rlFilter,
          rvViewAllGoals, swipeRefreshLayout, tvEmpty);
    }
    // getResourceName gives the full resource name of id, and the NullPointerException below
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
