/*
 * Binds the home screen tab layout, whose children include a Lottie animation view alongside an
 * icon, a text view, an indicator view and an inner LinearLayout. inflate turns the layout into
 * views and hands the root to bind. bind finds five children by id and wraps them with the root in
 * one object, or throws with the name of the first id not found.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.mdrtacademy.R;

public final class CustomViewHomeScreenTabBinding implements ViewBinding {
  /**
   * Distinct from homeTabRoot. This is the outer RelativeLayout passed to bind, while homeTabRoot
   * is a LinearLayout found beneath it by the home_tab_root id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeTabIconImageview;

  @NonNull
  public final LottieAnimationView homeTabLottieView;

  @NonNull
  public final View homeTabNotificationIndicator;

  @NonNull
  public final LinearLayout homeTabRoot;

  @NonNull
  public final TextView homeTabTextView;

  private CustomViewHomeScreenTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeTabIconImageview, @NonNull LottieAnimationView homeTabLottieView,
      @NonNull View homeTabNotificationIndicator, @NonNull LinearLayout homeTabRoot,
      @NonNull TextView homeTabTextView) {
    this.rootView = rootView;
    this.homeTabIconImageview = homeTabIconImageview;
    this.homeTabLottieView = homeTabLottieView;
    this.homeTabNotificationIndicator = homeTabNotificationIndicator;
    this.homeTabRoot = homeTabRoot;
    this.homeTabTextView = homeTabTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHomeScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHomeScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the returned view is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.custom_view_home_screen_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHomeScreenTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids mix camelCase and snake_case (home_tab_root), and each must match the layout
    // exactly. The first one in this order that is not found is the one reported.
    missingId: {
      id = R.id.homeTabIconImageview;
      ImageView homeTabIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIconImageview == null) {
        break missingId;
      }

      id = R.id.homeTabLottieView;
      // A view with this id that is not a LottieAnimationView causes a ClassCastException here
      // rather than the missing-view exception.
      LottieAnimationView homeTabLottieView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLottieView == null) {
        break missingId;
      }

      id = R.id.homeTabNotificationIndicator;
      View homeTabNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeTabNotificationIndicator == null) {
        break missingId;
      }

      id = R.id.home_tab_root;
      LinearLayout homeTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRoot == null) {
        break missingId;
      }

      id = R.id.homeTabTextView;
      TextView homeTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTextView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens last, after all five lookups succeed.
      return new CustomViewHomeScreenTabBinding((RelativeLayout) rootView, homeTabIconImageview,
          homeTabLottieView, homeTabNotificationIndicator, homeTabRoot, homeTabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
