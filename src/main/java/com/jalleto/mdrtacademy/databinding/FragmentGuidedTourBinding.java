/*
 * Keeps references to the guided tour layout's RelativeLayout root and its four child views: two
 * text views, a LottieAnimationView and a LinearLayout. Both inflate methods end in bind, which
 * finds each child by id below the root and throws, naming the first id it cannot find. Otherwise
 * bind passes all the references to the private constructor, which stores them in final fields
 * that are non-null for the binding's lifetime.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.mdrtacademy.R;

public final class FragmentGuidedTourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guidedTourFragmentDetailTextView;

  @NonNull
  public final TextView guidedTourFragmentTitleTextView;

  @NonNull
  public final LottieAnimationView guidedTourLottieAnimation;

  @NonNull
  public final LinearLayout guidedTourTitleLinearLayout;

  private FragmentGuidedTourBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guidedTourFragmentDetailTextView,
      @NonNull TextView guidedTourFragmentTitleTextView,
      @NonNull LottieAnimationView guidedTourLottieAnimation,
      @NonNull LinearLayout guidedTourTitleLinearLayout) {
    this.rootView = rootView;
    this.guidedTourFragmentDetailTextView = guidedTourFragmentDetailTextView;
    this.guidedTourFragmentTitleTextView = guidedTourFragmentTitleTextView;
    this.guidedTourLottieAnimation = guidedTourLottieAnimation;
    this.guidedTourTitleLinearLayout = guidedTourTitleLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it after inflation so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_guided_tour, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidedTourBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.guidedTourFragmentDetailTextView;
      TextView guidedTourFragmentDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourFragmentDetailTextView == null) {
        break missingId;
      }

      id = R.id.guidedTourFragmentTitleTextView;
      TextView guidedTourFragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourFragmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.guidedTourLottieAnimation;
      // The found view must be a LottieAnimationView; a view of another class with this id throws
      // ClassCastException when the result is assigned.
      LottieAnimationView guidedTourLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourLottieAnimation == null) {
        break missingId;
      }

      id = R.id.guidedTourTitleLinearLayout;
      LinearLayout guidedTourTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourTitleLinearLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the two TextView arguments
      // share a type, so their order matters even though swapping them would compile.
      return new FragmentGuidedTourBinding((RelativeLayout) rootView,
          guidedTourFragmentDetailTextView, guidedTourFragmentTitleTextView,
          guidedTourLottieAnimation, guidedTourTitleLinearLayout);
    }
    // Turns the failing int id into its resource name so the exception shows which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
