/*
 * Binds the list_item_goal_history layout. inflate produces the view tree and passes its root to
 * bind, which finds a date text view, a progress image view and a progress text view by id. When
 * all three exist, bind wraps them together with the LinearLayout root. The first one missing ends
 * the lookup and raises a NullPointerException naming its resource id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Holds a LinearLayout root and three required children. Instances are built only through bind.
 */
public final class ListItemGoalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalHistoryDateTextView;

  @NonNull
  public final ImageView goalHistoryProgressImageView;

  @NonNull
  public final TextView goalHistoryProgressTextView;

  private ListItemGoalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalHistoryDateTextView, @NonNull ImageView goalHistoryProgressImageView,
      @NonNull TextView goalHistoryProgressTextView) {
    this.rootView = rootView;
    this.goalHistoryDateTextView = goalHistoryDateTextView;
    this.goalHistoryProgressImageView = goalHistoryProgressImageView;
    this.goalHistoryProgressTextView = goalHistoryProgressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so the returned view
    // is the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_goal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in field order. If the date view and the progress text view are both
      // missing, only goal_history_date_text_view is reported.
      id = R.id.goal_history_date_text_view;
      TextView goalHistoryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryDateTextView == null) {
        break missingId;
      }

      id = R.id.goal_history_progress_image_view;
      ImageView goalHistoryProgressImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryProgressImageView == null) {
        break missingId;
      }

      id = R.id.goal_history_progress_text_view;
      TextView goalHistoryProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryProgressTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new ListItemGoalHistoryBinding((LinearLayout) rootView, goalHistoryDateTextView,
          goalHistoryProgressImageView, goalHistoryProgressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
