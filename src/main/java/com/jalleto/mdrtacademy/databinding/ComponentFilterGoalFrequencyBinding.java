/*
 * Binds the four CheckedTextView options of component_filter_goal_frequency to final fields under
 * a LinearLayout root. Both inflate overloads end in bind. bind finds ct_daily, ct_monthly,
 * ct_one_time and ct_weekly in that order and throws a NullPointerException naming the first
 * absent one. Checked state is neither read nor set here; callers work with the returned views.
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

public final class ComponentFilterGoalFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four option fields are final and non-null once built. Any checked state lives in the views
   * themselves, not in this binding.
   */
  @NonNull
  public final CheckedTextView ctDaily;

  @NonNull
  public final CheckedTextView ctMonthly;

  @NonNull
  public final CheckedTextView ctOneTime;

  @NonNull
  public final CheckedTextView ctWeekly;

  private ComponentFilterGoalFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctDaily, @NonNull CheckedTextView ctMonthly,
      @NonNull CheckedTextView ctOneTime, @NonNull CheckedTextView ctWeekly) {
    this.rootView = rootView;
    this.ctDaily = ctDaily;
    this.ctMonthly = ctMonthly;
    this.ctOneTime = ctOneTime;
    this.ctWeekly = ctWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterGoalFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterGoalFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent must be non-null when attachToParent is true, or
    // the addView below throws.
    View root = inflater.inflate(R.layout.component_filter_goal_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterGoalFrequencyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order matters only for the message. If ct_monthly and ct_weekly are both absent, the
      // search stops at ct_monthly, so the error names only that view.
      id = R.id.ct_daily;
      CheckedTextView ctDaily = ViewBindings.findChildViewById(rootView, id);
      if (ctDaily == null) {
        break missingId;
      }

      id = R.id.ct_monthly;
      CheckedTextView ctMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ctMonthly == null) {
        break missingId;
      }

      id = R.id.ct_one_time;
      CheckedTextView ctOneTime = ViewBindings.findChildViewById(rootView, id);
      if (ctOneTime == null) {
        break missingId;
      }

      id = R.id.ct_weekly;
      CheckedTextView ctWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ctWeekly == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even after all
      // four lookups have succeeded.
      return new ComponentFilterGoalFrequencyBinding((LinearLayout) rootView, ctDaily, ctMonthly,
          ctOneTime, ctWeekly);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
