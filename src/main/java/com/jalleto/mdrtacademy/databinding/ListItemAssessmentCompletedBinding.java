/*
 * Holds typed references into an assessment-completed row whose root is a CardView. inflate
 * creates the layout and defers to bind. bind resolves seven children by id and throws with the
 * resource name of the first absent one. Fields are final and set once by the private constructor,
 * so a binding keeps describing the tree it was built from.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemAssessmentCompletedBinding implements ViewBinding {
  /**
   * bind casts the root to CardView after the child lookups, so a root of another type throws
   * ClassCastException only once all seven children were found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView assessmentListItemPointTextView;

  @NonNull
  public final TextView assessmentListItemRatingTextView;

  @NonNull
  public final TextView assessmentListItemTitleTextView;

  @NonNull
  public final LinearLayout scoreComparisonContainer;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View scoreComparisonDivider;

  /**
   * Typed as the carbon TextView rather than the platform one. The layout must use that class at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.TextView scoreComparisonNumber;

  @NonNull
  public final TextView scoreComparisonText;

  private ListItemAssessmentCompletedBinding(@NonNull CardView rootView,
      @NonNull TextView assessmentListItemPointTextView,
      @NonNull TextView assessmentListItemRatingTextView,
      @NonNull TextView assessmentListItemTitleTextView,
      @NonNull LinearLayout scoreComparisonContainer, @NonNull View scoreComparisonDivider,
      @NonNull carbon.widget.TextView scoreComparisonNumber, @NonNull TextView scoreComparisonText) {
    this.rootView = rootView;
    this.assessmentListItemPointTextView = assessmentListItemPointTextView;
    this.assessmentListItemRatingTextView = assessmentListItemRatingTextView;
    this.assessmentListItemTitleTextView = assessmentListItemTitleTextView;
    this.scoreComparisonContainer = scoreComparisonContainer;
    this.scoreComparisonDivider = scoreComparisonDivider;
    this.scoreComparisonNumber = scoreComparisonNumber;
    this.scoreComparisonText = scoreComparisonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssessmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssessmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_assessment_completed, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater only uses it to build
    // layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssessmentCompletedBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The first absent id in this order is the one reported. If scoreComparisonDivider and
    // scoreComparisonText are both missing, the message names scoreComparisonDivider.
    missingId: {
      id = R.id.assessmentListItemPointTextView;
      TextView assessmentListItemPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemPointTextView == null) {
        break missingId;
      }

      id = R.id.assessmentListItemRatingTextView;
      TextView assessmentListItemRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemRatingTextView == null) {
        break missingId;
      }

      id = R.id.assessmentListItemTitleTextView;
      TextView assessmentListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.scoreComparisonContainer;
      LinearLayout scoreComparisonContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreComparisonContainer == null) {
        break missingId;
      }

      id = R.id.scoreComparisonDivider;
      View scoreComparisonDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreComparisonDivider == null) {
        break missingId;
      }

      id = R.id.scoreComparisonNumber;
      carbon.widget.TextView scoreComparisonNumber = ViewBindings.findChildViewById(rootView, id);
      if (scoreComparisonNumber == null) {
        break missingId;
      }

      id = R.id.scoreComparisonText;
      TextView scoreComparisonText = ViewBindings.findChildViewById(rootView, id);
      if (scoreComparisonText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ListItemAssessmentCompletedBinding((CardView) rootView,
          assessmentListItemPointTextView, assessmentListItemRatingTextView,
          assessmentListItemTitleTextView, scoreComparisonContainer, scoreComparisonDivider,
          scoreComparisonNumber, scoreComparisonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
