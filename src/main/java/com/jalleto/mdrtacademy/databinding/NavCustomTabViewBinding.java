/*
 * Wraps an inflated nav_custom_tab_view tree whose root must be a RelativeLayout. Both inflate
 * overloads end in bind, which has no child views to look up, so it only checks for null and casts
 * the root.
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

/**
 * ViewBinding for the layout file nav_custom_tab_view.xml.
 */
public final class NavCustomTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NavCustomTabViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached so it is what gets returned. When attachToParent is true, parent must be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.nav_custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavCustomTabViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new NavCustomTabViewBinding((RelativeLayout) rootView);
  }
}
