/*
 * Inflates or wraps the onboarding_button layout and exposes its progress bar and continue text
 * view. Both inflate overloads end in bind. bind looks up each view under the root in field order
 * and either returns a binding with every field filled or throws, naming the first id it could not
 * find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * ViewBinding for the layout file onboarding_button.xml.
 */
public final class OnboardingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar onboardingProgressBar;

  @NonNull
  public final TextView tvContinue;

  private OnboardingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar onboardingProgressBar, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.onboardingProgressBar = onboardingProgressBar;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root, and attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.onboardingProgressBar;
      // The lookup searches the root's descendants and returns null when no view carries the id. A
      // view that has the id but a different type fails with ClassCastException on assignment.
      ProgressBar onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressBar == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new OnboardingButtonBinding((RelativeLayout) rootView, onboardingProgressBar,
          tvContinue);
    }
    // id still holds the value assigned just before the break. For example, when the progress bar
    // is found but the continue text is not, the message carries a name of the form
    // package:id/tvContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
