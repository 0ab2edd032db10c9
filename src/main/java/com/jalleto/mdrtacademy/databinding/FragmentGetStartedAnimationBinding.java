/*
 * Binds the get-started animation layout, whose root is a ConstraintLayout, to five typed child
 * references held in final fields. Both inflate overloads hand the inflated root to bind. bind
 * finds the children in a fixed order and either builds the binding or throws an exception naming
 * the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentGetStartedAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getStaredBackgroundImageView;

  @NonNull
  public final TextView getStartedDetailTextView;

  @NonNull
  public final ImageView getStartedLogoImageView;

  @NonNull
  public final TextView getStartedTitleTextView;

  /**
   * Declared as ConstraintLayout, so the view found under overlayLayout must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout overlayLayout;

  private FragmentGetStartedAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView getStaredBackgroundImageView,
      @NonNull TextView getStartedDetailTextView, @NonNull ImageView getStartedLogoImageView,
      @NonNull TextView getStartedTitleTextView, @NonNull ConstraintLayout overlayLayout) {
    this.rootView = rootView;
    this.getStaredBackgroundImageView = getStaredBackgroundImageView;
    this.getStartedDetailTextView = getStartedDetailTextView;
    this.getStartedLogoImageView = getStartedLogoImageView;
    this.getStartedTitleTextView = getStartedTitleTextView;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // leaving attachment to the explicit addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_started_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id set to the absent view. For
    // example, a layout that has the two views before getStartedLogoImageView but lacks that one
    // breaks with id equal to R.id.getStartedLogoImageView.
    missingId: {
      id = R.id.getStaredBackgroundImageView;
      ImageView getStaredBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (getStaredBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.getStartedDetailTextView;
      TextView getStartedDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedDetailTextView == null) {
        break missingId;
      }

      id = R.id.getStartedLogoImageView;
      ImageView getStartedLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedLogoImageView == null) {
        break missingId;
      }

      id = R.id.getStartedTitleTextView;
      TextView getStartedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedTitleTextView == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and is applied only after all five
      // children have been found.
      return new FragmentGetStartedAnimationBinding((ConstraintLayout) rootView,
          getStaredBackgroundImageView, getStartedDetailTextView, getStartedLogoImageView,
          getStartedTitleTextView, overlayLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
