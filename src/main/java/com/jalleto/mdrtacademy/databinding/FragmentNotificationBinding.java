/*
 * Binds the notification fragment layout, whose root is a carbon LinearLayout, and keeps
 * references to a RecyclerView and a separate empty-state container. inflate inflates without
 * attaching and then calls bind, which checks both ids in order and throws an exception naming the
 * first one it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Written with the fully qualified android.widget.LinearLayout because the simple name
   * LinearLayout is imported from carbon.widget for the root; the two are different classes.
   */
  @NonNull
  public final android.widget.LinearLayout emptyStateLinearLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.LinearLayout emptyStateLinearLayout,
      @NonNull RecyclerView notificationRecyclerView) {
    this.rootView = rootView;
    this.emptyStateLinearLayout = emptyStateLinearLayout;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated view rather than parent, which bind
    // needs. Attaching happens afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the absent view's id, for
    // example R.id.notification_recycler_view when only the empty-state layout was found.
    missingId: {
      id = R.id.empty_state_linear_layout;
      android.widget.LinearLayout emptyStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearLayout == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      // Casts to the carbon LinearLayout; a root of any other class throws ClassCastException
      // here.
      return new FragmentNotificationBinding((LinearLayout) rootView, emptyStateLinearLayout,
          notificationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
