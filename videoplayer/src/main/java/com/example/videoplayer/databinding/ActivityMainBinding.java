/*
 * Binds the main screen layout, a LinearLayout that holds a full-screen video button and an inline
 * video button, and exposes both buttons as fields. bind looks the buttons up in a fixed order and
 * stops at the first one that is missing. As a result the holder is only ever built with both
 * buttons present.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fullScreenVideoButton;

  @NonNull
  public final Button inlineVideoButton;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button fullScreenVideoButton,
      @NonNull Button inlineVideoButton) {
    this.rootView = rootView;
    this.fullScreenVideoButton = fullScreenVideoButton;
    this.inlineVideoButton = inlineVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams but is not returned. Attaching happens below only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are overwritten before each lookup, so when a break fires they describe the
    // lookup that failed. If both buttons are absent, only fullScreenVideoButton is reported,
    // because its lookup comes first.
    missingId: {
      id = R.id.fullScreenVideoButton;
      missingId = "fullScreenVideoButton";
      Button fullScreenVideoButton = rootView.findViewById(id);
      if (fullScreenVideoButton == null) {
        break missingId;
      }

      // Reached only after fullScreenVideoButton was found.
      id = R.id.inlineVideoButton;
      missingId = "inlineVideoButton";
      Button inlineVideoButton = rootView.findViewById(id);
      if (inlineVideoButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, fullScreenVideoButton,
          inlineVideoButton);
    }
    // For example, a layout with fullScreenVideoButton but no inlineVideoButton ends here with
    // "Missing required view with ID: inlineVideoButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
