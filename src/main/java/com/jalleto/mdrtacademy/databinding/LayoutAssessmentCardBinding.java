/*
 * Holds typed references to the title, detail text, progress bar, percentage label and action
 * views inside the layout_assessment_card layout, with a FrameLayout root. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also be used on a tree that was
 * inflated elsewhere. bind finds the eight children by id in the order the fields are declared and
 * stops at the first one that is absent. It then throws with that view's resource name, so a
 * returned instance has every reference set. None of the fields is the root itself; each comes
 * from its own child lookup.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class LayoutAssessmentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHomeCard;

  @NonNull
  public final TextView myHomeCardDetailTextView;

  @NonNull
  public final TextView myHomeCardTitleTextView;

  @NonNull
  public final ProgressBar myHomeProgressBar;

  @NonNull
  public final TextView myHomeProgressBarPercentage;

  @NonNull
  public final LinearLayout myHomeProgressLinearLayout;

  @NonNull
  public final RelativeLayout myHomeStartAssessmentRelativeLayout;

  @NonNull
  public final TextView myHomeViewActionTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutAssessmentCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHomeCard, @NonNull TextView myHomeCardDetailTextView,
      @NonNull TextView myHomeCardTitleTextView, @NonNull ProgressBar myHomeProgressBar,
      @NonNull TextView myHomeProgressBarPercentage,
      @NonNull LinearLayout myHomeProgressLinearLayout,
      @NonNull RelativeLayout myHomeStartAssessmentRelativeLayout,
      @NonNull TextView myHomeViewActionTextView) {
    this.rootView = rootView;
    this.llHomeCard = llHomeCard;
    this.myHomeCardDetailTextView = myHomeCardDetailTextView;
    this.myHomeCardTitleTextView = myHomeCardTitleTextView;
    this.myHomeProgressBar = myHomeProgressBar;
    this.myHomeProgressBarPercentage = myHomeProgressBarPercentage;
    this.myHomeProgressLinearLayout = myHomeProgressLinearLayout;
    this.myHomeStartAssessmentRelativeLayout = myHomeStartAssessmentRelativeLayout;
    this.myHomeViewActionTextView = myHomeViewActionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the root's layout params, and false makes the inflater return the
    // layout's root instead of parent; the attach decision is made just after.
    View root = inflater.inflate(R.layout.layout_assessment_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was missing.
    missingId: {
      id = R.id.llHomeCard;
      LinearLayout llHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCard == null) {
        break missingId;
      }

      id = R.id.myHomeCardDetailTextView;
      TextView myHomeCardDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeCardDetailTextView == null) {
        break missingId;
      }

      id = R.id.myHomeCardTitleTextView;
      TextView myHomeCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.myHomeProgressBar;
      ProgressBar myHomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myHomeProgressBar == null) {
        break missingId;
      }

      id = R.id.myHomeProgressBarPercentage;
      TextView myHomeProgressBarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (myHomeProgressBarPercentage == null) {
        break missingId;
      }

      id = R.id.myHomeProgressLinearLayout;
      LinearLayout myHomeProgressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeProgressLinearLayout == null) {
        break missingId;
      }

      id = R.id.myHomeStartAssessmentRelativeLayout;
      RelativeLayout myHomeStartAssessmentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeStartAssessmentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myHomeViewActionTextView;
      TextView myHomeViewActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeViewActionTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here rather
      // than the NullPointerException used for missing children.
      return new LayoutAssessmentCardBinding((FrameLayout) rootView, llHomeCard,
          myHomeCardDetailTextView, myHomeCardTitleTextView, myHomeProgressBar,
          myHomeProgressBarPercentage, myHomeProgressLinearLayout,
          myHomeStartAssessmentRelativeLayout, myHomeViewActionTextView);
    }
    // Example: if the first four views are found but myHomeProgressBarPercentage is missing, id
    // was last set to that id. The three later lookups never run, and the message ends with
    // myHomeProgressBarPercentage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
