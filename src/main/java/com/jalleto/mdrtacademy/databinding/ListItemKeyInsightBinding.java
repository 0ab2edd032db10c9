/*
 * Binds the list_item_key_insight layout, a FrameLayout root holding two TextViews for the insight
 * text and its date. inflate creates the view tree and hands it to bind. Only bind finds the
 * children and builds the object, so a binding exists only when both TextViews were found.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemKeyInsightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textInsight;

  @NonNull
  public final TextView textInsightDate;

  private ListItemKeyInsightBinding(@NonNull FrameLayout rootView, @NonNull TextView textInsight,
      @NonNull TextView textInsightDate) {
    this.rootView = rootView;
    this.textInsight = textInsight;
    this.textInsightDate = textInsightDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKeyInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKeyInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_key_insight, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKeyInsightBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // Any break leaves this labeled block and falls through to the error path below, with id still
    // holding the id whose lookup failed. For example, a missing text_insight_date breaks at the
    // second check with id equal to R.id.text_insight_date.
    missingId: {
      id = R.id.text_insight;
      TextView textInsight = ViewBindings.findChildViewById(rootView, id);
      if (textInsight == null) {
        break missingId;
      }

      id = R.id.text_insight_date;
      TextView textInsightDate = ViewBindings.findChildViewById(rootView, id);
      if (textInsightDate == null) {
        break missingId;
      }

      return new ListItemKeyInsightBinding((FrameLayout) rootView, textInsight, textInsightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
