/*
 * Binds the activity_search layout to typed fields for its back button, search field, clear icon,
 * cancel text, search bar and fragment container. inflate builds the view tree from the layout and
 * then hands it to bind. Callers with an existing tree can call bind directly. bind checks each
 * required child in turn and stops at the first one that is absent, so a returned binding never
 * holds a null field. The root RelativeLayout is exposed twice, through getRoot() and through
 * searchActivityRootRelativeLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RelativeLayout searchActivityRootRelativeLayout;

  @NonNull
  public final LinearLayout searchActivitySearchbar;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText etSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivSearchClear, @NonNull RelativeLayout searchActivityRootRelativeLayout,
      @NonNull LinearLayout searchActivitySearchbar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivSearchClear = ivSearchClear;
    this.searchActivityRootRelativeLayout = searchActivityRootRelativeLayout;
    this.searchActivitySearchbar = searchActivitySearchbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params and the
    // view is added separately below. With attachToParent true, a null parent makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view. For example, if et_search is missing, back_button has already passed and the
    // thrown message ends with the resource name for id/et_search.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      // Not looked up by id: the root is this view itself. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error, and before the search
      // bar and cancel lookups run.
      RelativeLayout searchActivityRootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.search_activity_searchbar;
      LinearLayout searchActivitySearchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchActivitySearchbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, backButton, etSearch,
          fragmentContainer, ivSearchClear, searchActivityRootRelativeLayout, searchActivitySearchbar,
          tvCancel);
    }
    // Reached only through a break. getResourceName turns the stored int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
