/*
 * Wraps the component_spinner layout, whose root is a RelativeLayout with no child views exposed,
 * so bind only validates and casts the root.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalleto.mdrtacademy.R;

public final class ComponentSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ComponentSpinnerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.component_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with the message
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a RelativeLayout.
    return new ComponentSpinnerBinding((RelativeLayout) rootView);
  }
}
