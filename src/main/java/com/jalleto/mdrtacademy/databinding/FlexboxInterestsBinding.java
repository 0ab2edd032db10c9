/*
 * Binds the flexbox_interests layout, which consists of a single CheckedTextView. The inflate
 * methods build the view and bind wraps it, exposing the same object through getRoot and the
 * ctInterest field.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalleto.mdrtacademy.R;

public final class FlexboxInterestsBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CheckedTextView ctInterest;

  private FlexboxInterestsBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctInterest) {
    this.rootView = rootView;
    this.ctInterest = ctInterest;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. With false, parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.flexbox_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxInterestsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CheckedTextView ctInterest = (CheckedTextView) rootView;

    return new FlexboxInterestsBinding((CheckedTextView) rootView, ctInterest);
  }
}
