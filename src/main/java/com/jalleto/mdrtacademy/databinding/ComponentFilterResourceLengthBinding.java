/*
 * Binds the two CheckedTextView options of component_filter_resource_length, ct_brief and
 * ct_in_depth, to final fields under a LinearLayout root. Both inflate overloads end in bind. bind
 * checks the two ids in that order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ComponentFilterResourceLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are final and non-null once built, and the binding keeps no checked state of its
   * own.
   */
  @NonNull
  public final CheckedTextView ctBrief;

  @NonNull
  public final CheckedTextView ctInDepth;

  private ComponentFilterResourceLengthBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctBrief, @NonNull CheckedTextView ctInDepth) {
    this.rootView = rootView;
    this.ctBrief = ctBrief;
    this.ctInDepth = ctInDepth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterResourceLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterResourceLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. It must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.component_filter_resource_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterResourceLengthBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both ids are absent, the search stops at ct_brief and ct_in_depth is never looked up,
      // so only ct_brief is named.
      id = R.id.ct_brief;
      CheckedTextView ctBrief = ViewBindings.findChildViewById(rootView, id);
      if (ctBrief == null) {
        break missingId;
      }

      id = R.id.ct_in_depth;
      CheckedTextView ctInDepth = ViewBindings.findChildViewById(rootView, id);
      if (ctInDepth == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise it throws a ClassCastException
      // after both lookups pass.
      return new ComponentFilterResourceLengthBinding((LinearLayout) rootView, ctBrief, ctInDepth);
    }
    // id holds the failed lookup's value, which is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
