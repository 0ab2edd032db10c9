/*
 * Binds the guided-tour info layout, a FrameLayout root holding title and detail texts, two images
 * and start and skip buttons. Both inflate overloads inflate activity_guide_tour_info and pass the
 * root to bind, which looks up the six children in a fixed order and either throws for the first
 * absent one or returns a binding holding all of them. Callers read the public fields and getRoot;
 * the binding holds no other state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityGuideTourInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guidedTourInfoDetailTextView;

  @NonNull
  public final ImageView guidedTourInfoImageView;

  @NonNull
  public final Button guidedTourInfoSkipButton;

  @NonNull
  public final Button guidedTourInfoStartButton;

  @NonNull
  public final TextView guidedTourInfoTitleTextView;

  @NonNull
  public final ImageView guidedTourStartLogoImageView;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityGuideTourInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView guidedTourInfoDetailTextView, @NonNull ImageView guidedTourInfoImageView,
      @NonNull Button guidedTourInfoSkipButton, @NonNull Button guidedTourInfoStartButton,
      @NonNull TextView guidedTourInfoTitleTextView,
      @NonNull ImageView guidedTourStartLogoImageView) {
    this.rootView = rootView;
    this.guidedTourInfoDetailTextView = guidedTourInfoDetailTextView;
    this.guidedTourInfoImageView = guidedTourInfoImageView;
    this.guidedTourInfoSkipButton = guidedTourInfoSkipButton;
    this.guidedTourInfoStartButton = guidedTourInfoStartButton;
    this.guidedTourInfoTitleTextView = guidedTourInfoTitleTextView;
    this.guidedTourStartLogoImageView = guidedTourStartLogoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideTourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideTourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_tour_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideTourInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guidedTourInfoDetailTextView;
      TextView guidedTourInfoDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourInfoDetailTextView == null) {
        break missingId;
      }

      id = R.id.guidedTourInfoImageView;
      ImageView guidedTourInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourInfoImageView == null) {
        break missingId;
      }

      id = R.id.guidedTourInfoSkipButton;
      // Buttons are cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Button guidedTourInfoSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourInfoSkipButton == null) {
        break missingId;
      }

      id = R.id.guidedTourInfoStartButton;
      Button guidedTourInfoStartButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourInfoStartButton == null) {
        break missingId;
      }

      id = R.id.guidedTourInfoTitleTextView;
      TextView guidedTourInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.guidedTourStartLogoImageView;
      ImageView guidedTourStartLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourStartLogoImageView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed, so a wrong root type shows
      // up as ClassCastException here, not as the absent-view error.
      return new ActivityGuideTourInfoBinding((FrameLayout) rootView, guidedTourInfoDetailTextView,
          guidedTourInfoImageView, guidedTourInfoSkipButton, guidedTourInfoStartButton,
          guidedTourInfoTitleTextView, guidedTourStartLogoImageView);
    }
    // Reached only through a break, so id holds the one lookup that failed; if only
    // guidedTourStartLogoImageView is absent, the first five succeed and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
