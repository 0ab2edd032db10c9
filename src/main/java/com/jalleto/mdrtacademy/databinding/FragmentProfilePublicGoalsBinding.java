/*
 * Binds the fragment_profile_public_goals layout to its top-level RelativeLayout and two inner
 * views, llEmpty and rvGoals. inflate creates the view tree and calls bind. bind looks up llEmpty,
 * then rvGoals, and either builds the binding or throws naming the first of the two it could not
 * find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentProfilePublicGoalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvGoals;

  /**
   * Reached only from bind, after both lookups are non-null.
   */
  private FragmentProfilePublicGoalsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvGoals) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvGoals = rvGoals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePublicGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePublicGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that bind gets the inflated root, not the
    // parent. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_public_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePublicGoalsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // llEmpty is checked first, so when both views are absent the message names llEmpty.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvGoals;
      RecyclerView rvGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvGoals == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new FragmentProfilePublicGoalsBinding((RelativeLayout) rootView, llEmpty, rvGoals);
    }
    // Maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
