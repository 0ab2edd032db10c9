/*
 * Holds typed references to the latest-resources screen: an exit control and a RecyclerView under
 * a RelativeLayout root. bind finds the two children by id and reuses the root as the third field,
 * latestResourcesRootView. A missing child ends the lookup with a NullPointerException naming its
 * id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityLatestResourcesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods such as click listeners and visibility.
   */
  @NonNull
  public final View exitButton;

  @NonNull
  public final RecyclerView latestResourcesRecyclerView;

  @NonNull
  public final RelativeLayout latestResourcesRootView;

  private ActivityLatestResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull View exitButton, @NonNull RecyclerView latestResourcesRecyclerView,
      @NonNull RelativeLayout latestResourcesRootView) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.latestResourcesRecyclerView = latestResourcesRecyclerView;
    this.latestResourcesRootView = latestResourcesRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_latest_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestResourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the two child lookups can fail. A break leaves id on the one that was missing.
    missingId: {
      id = R.id.exitButton;
      View exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.latestResourcesRecyclerView;
      RecyclerView latestResourcesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (latestResourcesRecyclerView == null) {
        break missingId;
      }

      // The root itself fills this field and is cast instead of searched for.
      // ViewBindings.findChildViewById searches only the root's descendants, so the root can never
      // be found by its own id.
      RelativeLayout latestResourcesRootView = (RelativeLayout) rootView;

      // Both the root parameter and latestResourcesRootView refer to the same object.
      return new ActivityLatestResourcesBinding((RelativeLayout) rootView, exitButton,
          latestResourcesRecyclerView, latestResourcesRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
