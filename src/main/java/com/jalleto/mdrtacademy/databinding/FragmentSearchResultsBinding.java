/*
 * Holds typed references to the filter bar, empty-state views, result list and spinner inside the
 * fragment_search_results layout. The inflate methods inflate that layout and pass its root to
 * bind; bind can also be called on an existing tree. bind resolves six children by id, reuses the
 * root for one more field, and throws at the first child it cannot find, so a returned instance
 * never has a null field. Two RelativeLayout types are used: the root comes from the carbon widget
 * package, and rlEmpty is the platform android.widget class.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.SpinnerComponent;

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final android.widget.RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvSearchResults;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout searchRootRelativeLayout;

  @NonNull
  public final SpinnerComponent spinner;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  private FragmentSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull android.widget.RelativeLayout rlEmpty,
      @NonNull RecyclerView rvSearchResults, @NonNull RelativeLayout searchRootRelativeLayout,
      @NonNull SpinnerComponent spinner, @NonNull TextView tvEmpty, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.rlEmpty = rlEmpty;
    this.rvSearchResults = rvSearchResults;
    this.searchRootRelativeLayout = searchRootRelativeLayout;
    this.spinner = spinner;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent, while still letting
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      android.widget.RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by casting instead;
      // id is left unchanged, because this step cannot fail on null. A root of another type throws
      // ClassCastException here.
      RelativeLayout searchRootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.spinner;
      SpinnerComponent spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentSearchResultsBinding((RelativeLayout) rootView, llFilter, rlEmpty,
          rvSearchResults, searchRootRelativeLayout, spinner, tvEmpty, tvFilter);
    }
    // Example: if ll_filter, rl_empty and rv_search_results are found but spinner is not, id holds
    // R.id.spinner. The last two lookups are skipped, and the message names spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
