/*
 * Gives typed access to the account overview layout's scroll view, editable nav bar and fragment
 * container frame. Either inflate overload ends in bind, and bind can also be called on a view
 * that already exists. bind finds each view by id and builds the object only when all three are
 * present; otherwise it throws and names the first id it could not find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

public final class ActivityAccountOverviewBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView activityOverviewScrollView;

  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final FrameLayout flAccountFragmentContainer;

  private ActivityAccountOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView activityOverviewScrollView, @NonNull EditableNavBar editableNavBar,
      @NonNull FrameLayout flAccountFragmentContainer) {
    this.rootView = rootView;
    this.activityOverviewScrollView = activityOverviewScrollView;
    this.editableNavBar = editableNavBar;
    this.flAccountFragmentContainer = flAccountFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because with attachToRoot true the inflater returns the parent, not the
    // new root that bind needs; passing parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_account_overview, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found; views are checked in field order.
    missingId: {
      id = R.id.activity_overview_scroll_view;
      ScrollView activityOverviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityOverviewScrollView == null) {
        break missingId;
      }

      id = R.id.editable_nav_bar;
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.fl_account_fragment_container;
      FrameLayout flAccountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAccountFragmentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new ActivityAccountOverviewBinding((LinearLayout) rootView,
          activityOverviewScrollView, editableNavBar, flAccountFragmentContainer);
    }
    // For example, if no child carries editable_nav_bar, id still holds R.id.editable_nav_bar and
    // the message ends in id/editable_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
