/*
 * Binds the three CheckedTextView options of component_filter_goal_type to final fields under a
 * LinearLayout root. Both inflate overloads reach bind. bind looks up ct_expert, ct_peer and
 * ct_resource in that order and throws a NullPointerException naming the first missing one, so a
 * binding exists only when all three were found.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentFilterGoalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The option fields are final and non-null once built, and the binding keeps no checked state of
   * its own.
   */
  @NonNull
  public final CheckedTextView ctExpert;

  @NonNull
  public final CheckedTextView ctPeer;

  @NonNull
  public final CheckedTextView ctResource;

  private ComponentFilterGoalTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctExpert, @NonNull CheckedTextView ctPeer,
      @NonNull CheckedTextView ctResource) {
    this.rootView = rootView;
    this.ctExpert = ctExpert;
    this.ctPeer = ctPeer;
    this.ctResource = ctResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.component_filter_goal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterGoalTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If ct_peer is absent, ct_expert is found, id is set to ct_peer, and the break skips
      // ct_resource, so the message names ct_peer.
      id = R.id.ct_expert;
      CheckedTextView ctExpert = ViewBindings.findChildViewById(rootView, id);
      if (ctExpert == null) {
        break missingId;
      }

      id = R.id.ct_peer;
      CheckedTextView ctPeer = ViewBindings.findChildViewById(rootView, id);
      if (ctPeer == null) {
        break missingId;
      }

      id = R.id.ct_resource;
      CheckedTextView ctResource = ViewBindings.findChildViewById(rootView, id);
      if (ctResource == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new ComponentFilterGoalTypeBinding((LinearLayout) rootView, ctExpert, ctPeer,
          ctResource);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
