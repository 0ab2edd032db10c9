/*
 * Binds the get-started layout, whose root is a MotionLayout, and exposes that root twice: through
 * getRoot and through fragmentGetStartedMotionLayout. It also holds five child views. The inflate
 * overloads delegate to bind. bind casts the root first, then finds each child by id, throwing
 * with the name of the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Refers to the same object as rootView, so callers can reach the MotionLayout through a public
   * field as well as through getRoot.
   */
  @NonNull
  public final MotionLayout fragmentGetStartedMotionLayout;

  @NonNull
  public final ImageView getStaredBackgroundImageView;

  @NonNull
  public final TextView getStartedDetailTextView;

  @NonNull
  public final ImageView getStartedLogoImageView;

  @NonNull
  public final TextView getStartedTitleTextView;

  @NonNull
  public final ConstraintLayout overlayLayout;

  private FragmentGetStartedBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout fragmentGetStartedMotionLayout,
      @NonNull ImageView getStaredBackgroundImageView,
      @NonNull TextView getStartedDetailTextView, @NonNull ImageView getStartedLogoImageView,
      @NonNull TextView getStartedTitleTextView, @NonNull ConstraintLayout overlayLayout) {
    this.rootView = rootView;
    this.fragmentGetStartedMotionLayout = fragmentGetStartedMotionLayout;
    this.getStaredBackgroundImageView = getStaredBackgroundImageView;
    this.getStartedDetailTextView = getStartedDetailTextView;
    this.getStartedLogoImageView = getStartedLogoImageView;
    this.getStartedTitleTextView = getStartedTitleTextView;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout parameters here; attachToParent true with a null parent
    // makes the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // Taken from rootView itself rather than searched for, because the motion layout is the
      // root. This cast runs before any lookup, so a root that is not a MotionLayout throws
      // ClassCastException even if all children exist, and id is never read on that path.
      MotionLayout fragmentGetStartedMotionLayout = (MotionLayout) rootView;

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

      // This second cast applies to the same object as the one above, so rootView and
      // fragmentGetStartedMotionLayout end up as a single reference.
      return new FragmentGetStartedBinding((MotionLayout) rootView,
          fragmentGetStartedMotionLayout, getStaredBackgroundImageView, getStartedDetailTextView,
          getStartedLogoImageView, getStartedTitleTextView, overlayLayout);
    }
    // id holds the last value assigned before the break. For example, with overlayLayout absent
    // and the other four present, the message names overlayLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
