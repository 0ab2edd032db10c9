/*
 * Binds the flexbox_interest_my_home layout, whose only view is a CheckedTextView root. bind
 * checks rootView for null, casts it and stores it twice, as rootView and as ctInterest. No child
 * lookups occur, so the only failures are a null view or a view of another type.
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

public final class FlexboxInterestMyHomeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctInterest;

  private FlexboxInterestMyHomeBinding(@NonNull CheckedTextView rootView,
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
  public static FlexboxInterestMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxInterestMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flexbox_interest_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxInterestMyHomeBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, since casting null does not throw, and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView ctInterest = (CheckedTextView) rootView;

    return new FlexboxInterestMyHomeBinding((CheckedTextView) rootView, ctInterest);
  }
}
