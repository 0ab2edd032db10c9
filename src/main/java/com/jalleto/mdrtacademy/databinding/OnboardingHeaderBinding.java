/*
 * Binds the onboarding_header layout to its back image, header container and skip text. inflate
 * builds the view tree and hands the root to bind, which resolves the three children in the order
 * ivBack, rlHeader, tvSkip. The first child that is absent stops the search and becomes the error,
 * so a returned binding has every field set.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * ViewBinding for the layout file onboarding_header.xml.
 */
public final class OnboardingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvSkip;

  private OnboardingHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are absent. With both
    // ivBack and tvSkip missing, only ivBack is named.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even after all three children were found.
      return new OnboardingHeaderBinding((RelativeLayout) rootView, ivBack, rlHeader, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
