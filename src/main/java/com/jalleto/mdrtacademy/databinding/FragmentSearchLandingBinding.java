/*
 * Binds the fragment_search_landing layout, whose root is a ScrollView, to four inner views: a
 * FlexboxLayout keyword container, a recent-searches list and two text labels. The inflate
 * overloads build the tree and pass the root to bind. bind resolves each snake_case id in order
 * and returns a binding only when all four are found; otherwise it throws naming the first absent
 * id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;

public final class FragmentSearchLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * FlexboxLayout comes from the Google flexbox library rather than the platform, so the layout
   * and this binding both depend on that library.
   */
  @NonNull
  public final FlexboxLayout keywordContainer;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final TextView tvRecentSearches;

  @NonNull
  public final TextView tvSuggestedSearches;

  private FragmentSearchLandingBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout keywordContainer, @NonNull RecyclerView rvRecentSearches,
      @NonNull TextView tvRecentSearches, @NonNull TextView tvSuggestedSearches) {
    this.rootView = rootView;
    this.keywordContainer = keywordContainer;
    this.rvRecentSearches = rvRecentSearches;
    this.tvRecentSearches = tvRecentSearches;
    this.tvSuggestedSearches = tvSuggestedSearches;
  }

  /**
   * Returns a ScrollView rather than a RelativeLayout, which differs from the profile bindings.
   * Callers that treat the root by type must allow for this.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by addView below so that bind always
    // sees the ScrollView root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLandingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Ids here are snake_case and map to camelCase fields, for example keyword_container to
      // keywordContainer. With several views absent, the earliest id in this order is the one
      // reported.
      id = R.id.keyword_container;
      FlexboxLayout keywordContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordContainer == null) {
        break missingId;
      }

      id = R.id.rv_recent_searches;
      RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.tv_recent_searches;
      TextView tvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      id = R.id.tv_suggested_searches;
      TextView tvSuggestedSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedSearches == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new FragmentSearchLandingBinding((ScrollView) rootView, keywordContainer,
          rvRecentSearches, tvRecentSearches, tvSuggestedSearches);
    }
    // Turns the int id left by the break into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
