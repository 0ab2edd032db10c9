/*
 * Inflates the activity_performance_guide_list layout and exposes a RecyclerView plus a nested
 * binding for an included toolbar. bind looks up the header view and wraps it with
 * LayoutToolbarGeneralBinding.bind. It then looks up the RecyclerView, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityPerformanceGuideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view. Callers reach the toolbar's children through its fields, and its root
   * is the view found under R.id.header.
   */
  @NonNull
  public final LayoutToolbarGeneralBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPerformanceGuideListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarGeneralBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root, not parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_performance_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceGuideListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any exception it raises surfaces
      // first.
      LayoutToolbarGeneralBinding binding_header = LayoutToolbarGeneralBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPerformanceGuideListBinding((LinearLayout) rootView, binding_header,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
