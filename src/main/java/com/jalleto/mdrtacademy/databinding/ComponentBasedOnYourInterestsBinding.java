/*
 * Gives callers typed handles to a section with a title, two subtitles and two RecyclerViews, one
 * for content and one for goals. Both inflate overloads end in bind. bind resolves five ids below
 * the root in a fixed order and returns a binding only when all resolve. Otherwise it throws with
 * the first missing id's name. Filling either list is left to the caller.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentBasedOnYourInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView shows no items until it has both a layout manager and an adapter, and bind sets
   * neither on either list.
   */
  @NonNull
  public final RecyclerView basedOnInterestContentRecyclerView;

  @NonNull
  public final RecyclerView basedOnInterestGoalsRecyclerView;

  @NonNull
  public final TextView subtitleGoals;

  @NonNull
  public final TextView subtitleResources;

  @NonNull
  public final TextView title;

  private ComponentBasedOnYourInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basedOnInterestContentRecyclerView,
      @NonNull RecyclerView basedOnInterestGoalsRecyclerView, @NonNull TextView subtitleGoals,
      @NonNull TextView subtitleResources, @NonNull TextView title) {
    this.rootView = rootView;
    this.basedOnInterestContentRecyclerView = basedOnInterestContentRecyclerView;
    this.basedOnInterestGoalsRecyclerView = basedOnInterestGoalsRecyclerView;
    this.subtitleGoals = subtitleGoals;
    this.subtitleResources = subtitleResources;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBasedOnYourInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBasedOnYourInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the root by hand
    // when asked. Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.component_based_on_your_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBasedOnYourInterestsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase, and the search is limited to rootView's descendants.
      id = R.id.basedOnInterestContentRecyclerView;
      RecyclerView basedOnInterestContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basedOnInterestContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.basedOnInterestGoalsRecyclerView;
      RecyclerView basedOnInterestGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basedOnInterestGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleGoals;
      TextView subtitleGoals = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGoals == null) {
        break missingId;
      }

      id = R.id.subtitleResources;
      TextView subtitleResources = ViewBindings.findChildViewById(rootView, id);
      if (subtitleResources == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views are found. The root must be a LinearLayout for the cast.
      return new ComponentBasedOnYourInterestsBinding((LinearLayout) rootView,
          basedOnInterestContentRecyclerView, basedOnInterestGoalsRecyclerView, subtitleGoals,
          subtitleResources, title);
    }
    // If both the goals list and title are missing, the message names
    // basedOnInterestGoalsRecyclerView, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
