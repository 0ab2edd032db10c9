/*
 * Binds the flexbox_search_tags layout, whose only view is a carbon.widget.TextView exposed as
 * tvTag. Inflation produces the view, and bind wraps it after checking that it is non-null.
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

public final class FlexboxSearchTagsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView; there is no separate child.
   */
  @NonNull
  public final TextView tvTag;

  private FlexboxSearchTagsBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxSearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.flexbox_search_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxSearchTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the layout's root is not this TextView type.
    TextView tvTag = (TextView) rootView;

    return new FlexboxSearchTagsBinding((TextView) rootView, tvTag);
  }
}
