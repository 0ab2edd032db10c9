/*
 * Binds the component_new_goals_for_you layout. inflate creates the tree, and bind looks up a
 * subtitle TextView and an androidx RecyclerView under the root. bind throws for the first one not
 * found and otherwise returns an instance whose public fields are non-null. The root must be a
 * LinearLayout.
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

public final class ComponentNewGoalsForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentPreviewSubTitleTextView;

  /**
   * The androidx RecyclerView, so the layout must declare that class for this id. A carbon one
   * here would fail the assignment in bind.
   */
  @NonNull
  public final RecyclerView goalsRecyclerView;

  private ComponentNewGoalsForYouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentPreviewSubTitleTextView,
      @NonNull RecyclerView goalsRecyclerView) {
    this.rootView = rootView;
    this.contentPreviewSubTitleTextView = contentPreviewSubTitleTextView;
    this.goalsRecyclerView = goalsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewGoalsForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewGoalsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the optional addView below, so bind always gets the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_new_goals_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewGoalsForYouBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names
      // contentPreviewSubTitleTextView, not goals_recycler_view.
      id = R.id.contentPreviewSubTitleTextView;
      TextView contentPreviewSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.goals_recycler_view;
      RecyclerView goalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentNewGoalsForYouBinding((LinearLayout) rootView,
          contentPreviewSubTitleTextView, goalsRecyclerView);
    }
    // id holds whichever lookup broke out, giving a message such as one ending in
    // id/goals_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
