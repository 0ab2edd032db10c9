/*
 * Holds typed references to the tab strip and view pager inside the fragment_search_pager layout,
 * so callers can reach them without looking them up by id themselves. The inflate methods inflate
 * that layout and pass its root to bind; callers with an existing tree can call bind directly.
 * bind looks up each required child in a fixed order and throws at the first one it cannot find,
 * so any returned instance has every field set.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

public final class FragmentSearchPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlSearchResults;

  @NonNull
  public final ViewPager vpSearchResult;

  private FragmentSearchPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlSearchResults, @NonNull ViewPager vpSearchResult) {
    this.rootView = rootView;
    this.tlSearchResults = tlSearchResults;
    this.vpSearchResult = vpSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // inflate return the layout's own root instead of parent, which is the view bind expects;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_pager, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPagerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tl_search_results;
      TabLayout tlSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchResults == null) {
        break missingId;
      }

      id = R.id.vp_search_result;
      ViewPager vpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchResult == null) {
        break missingId;
      }

      return new FragmentSearchPagerBinding((LinearLayout) rootView, tlSearchResults,
          vpSearchResult);
    }
    // Example: if tl_search_results is found but vp_search_result is not, id still holds
    // R.id.vp_search_result here, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
