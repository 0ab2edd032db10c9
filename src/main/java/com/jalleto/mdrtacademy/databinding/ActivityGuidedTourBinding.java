/*
 * Holds typed references to the guided-tour screen's views under a RelativeLayout root: back and
 * next buttons, the bottom bar holding them, a FrameLayout container, a progress bar and a
 * Material TabLayout. inflate builds the layout and hands its root to bind. bind finds the six
 * children in order and builds the holder only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

public final class ActivityGuidedTourBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button guideTourBackButton;

  @NonNull
  public final FrameLayout guideTourContainer;

  @NonNull
  public final ProgressBar guideTourProgressBar;

  @NonNull
  public final RelativeLayout guidedTourBottomButtonLayout;

  @NonNull
  public final Button guidedTourNextButton;

  @NonNull
  public final TabLayout guidedTourTabLayout;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field is ever null.
   */
  private ActivityGuidedTourBinding(@NonNull RelativeLayout rootView,
      @NonNull Button guideTourBackButton, @NonNull FrameLayout guideTourContainer,
      @NonNull ProgressBar guideTourProgressBar,
      @NonNull RelativeLayout guidedTourBottomButtonLayout, @NonNull Button guidedTourNextButton,
      @NonNull TabLayout guidedTourTabLayout) {
    this.rootView = rootView;
    this.guideTourBackButton = guideTourBackButton;
    this.guideTourContainer = guideTourContainer;
    this.guideTourProgressBar = guideTourProgressBar;
    this.guidedTourBottomButtonLayout = guidedTourBottomButtonLayout;
    this.guidedTourNextButton = guidedTourNextButton;
    this.guidedTourTabLayout = guidedTourTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens in the next step so the
    // returned root is the layout's own. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_guided_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidedTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. A break leaves it pointing at the view that was not found,
    // and that id is used for the error after the block.
    missingId: {
      id = R.id.guideTourBackButton;
      Button guideTourBackButton = ViewBindings.findChildViewById(rootView, id);
      if (guideTourBackButton == null) {
        break missingId;
      }

      id = R.id.guideTourContainer;
      FrameLayout guideTourContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideTourContainer == null) {
        break missingId;
      }

      id = R.id.guideTourProgressBar;
      ProgressBar guideTourProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guideTourProgressBar == null) {
        break missingId;
      }

      id = R.id.guidedTourBottomButtonLayout;
      RelativeLayout guidedTourBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.guidedTourNextButton;
      Button guidedTourNextButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourNextButton == null) {
        break missingId;
      }

      id = R.id.guidedTourTabLayout;
      TabLayout guidedTourTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourTabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityGuidedTourBinding((RelativeLayout) rootView, guideTourBackButton,
          guideTourContainer, guideTourProgressBar, guidedTourBottomButtonLayout,
          guidedTourNextButton, guidedTourTabLayout);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
