/*
 * Holds typed references to the guide-tour start screen's views: a FrameLayout root with title and
 * detail text, two images, and start and skip buttons. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and creates the holder
 * only once all six are found. A missing view ends the lookup and is reported by resource name in
 * a NullPointerException, so callers get either a complete binding or an exception.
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

public final class ActivityGuideTourStartBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as FrameLayout rather than plain
   * View.
   */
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
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityGuideTourStartBinding(@NonNull FrameLayout rootView,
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
  public static ActivityGuideTourStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout parameters in the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideTourStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide_tour_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideTourStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found. For example, if the skip button is absent, the block exits with id set to
    // R.id.guidedTourInfoSkipButton and the later lookups are skipped.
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

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ActivityGuideTourStartBinding((FrameLayout) rootView, guidedTourInfoDetailTextView,
          guidedTourInfoImageView, guidedTourInfoSkipButton, guidedTourInfoStartButton,
          guidedTourInfoTitleTextView, guidedTourStartLogoImageView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
