/*
 * Binds the activity_similar_goals layout, a LinearLayout root with a header row, a close icon, a
 * RecyclerView and a SwipeRefreshLayout, to typed fields. Callers get a binding either from
 * inflate, which builds the tree and hands it to bind, or from bind on a tree they already have.
 * bind looks up the four children in a fixed order and throws on the first missing one, so all
 * fields of a returned binding are non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivitySimilarGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView goalsSimilarRecyclerView;

  @NonNull
  public final SwipeRefreshLayout goalsSimilarSwipeRefreshLayout;

  @NonNull
  public final LinearLayout headerLinearlayout;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees the
   * non-null fields.
   */
  private ActivitySimilarGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView goalsSimilarRecyclerView,
      @NonNull SwipeRefreshLayout goalsSimilarSwipeRefreshLayout,
      @NonNull LinearLayout headerLinearlayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goalsSimilarRecyclerView = goalsSimilarRecyclerView;
    this.goalsSimilarSwipeRefreshLayout = goalsSimilarSwipeRefreshLayout;
    this.headerLinearlayout = headerLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent give layout params, while the attach happens
    // once below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_similar_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarGoalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The list and the refresh layout are each looked up from the root separately, so each must
      // carry its own id however they are nested.
      id = R.id.goals_similar_recycler_view;
      RecyclerView goalsSimilarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsSimilarRecyclerView == null) {
        break missingId;
      }

      id = R.id.goals_similar_swipe_refresh_layout;
      SwipeRefreshLayout goalsSimilarSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsSimilarSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.header_linearlayout;
      LinearLayout headerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearlayout == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ActivitySimilarGoalsBinding((LinearLayout) rootView, closeButton,
          goalsSimilarRecyclerView, goalsSimilarSwipeRefreshLayout, headerLinearlayout);
    }
    // Example: if header_linearlayout is the only absent view, the three earlier checks pass and
    // the message ends with the name for id/header_linearlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
