/*
 * Binds the flexbox_profile_interest layout, which is one carbon.widget.TextView. bind null-checks
 * and casts that view, then stores it both as the root and as tvKeyword, so both fields always
 * refer to the same object.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class FlexboxProfileInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyword;

  private FlexboxProfileInterestBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the value handed to bind is the
    // layout root and never parent.
    View root = inflater.inflate(R.layout.flexbox_profile_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxProfileInterestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are searched; the root is the keyword view itself.
    TextView tvKeyword = (TextView) rootView;

    return new FlexboxProfileInterestBinding((TextView) rootView, tvKeyword);
  }
}
