/*
 * Inflates the activity_photo_cropping layout and holds typed references to four of its views: a
 * TextView, an ImageView, a Button and a FrameLayout. Both inflate overloads end in bind, which
 * resolves the four ids in order and throws a NullPointerException naming the first absent one.
 * Otherwise it builds the binding through the private constructor.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityPhotoCroppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView cropImageView;

  /**
   * Typed as Button, so the view under save_text_view must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button saveTextView;

  @NonNull
  public final FrameLayout transparentCircleViewContainer;

  private ActivityPhotoCroppingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTextView, @NonNull ImageView cropImageView,
      @NonNull Button saveTextView, @NonNull FrameLayout transparentCircleViewContainer) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.cropImageView = cropImageView;
    this.saveTextView = saveTextView;
    this.transparentCircleViewContainer = transparentCircleViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityPhotoCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root. The manual addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCroppingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If both cancel_text_view and cropImageView are missing, the break here fires first, so
      // only cancel_text_view is named in the message.
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      Button saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.transparent_circle_view_container;
      FrameLayout transparentCircleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentCircleViewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another class throws ClassCastException here even
      // though all four lookups succeeded.
      return new ActivityPhotoCroppingBinding((RelativeLayout) rootView, cancelTextView,
          cropImageView, saveTextView, transparentCircleViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
