/*
 * Binds the applying-info layout, whose RelativeLayout root holds four text views and an included
 * header. bind finds the text views by id, reuses the root as applyingInfoRootView, and wraps the
 * header view in EnrollmentHeaderBinding. Either inflate overload leads to bind. A missing id
 * makes bind throw with that id's name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityApplyingInfoBinding implements ViewBinding {
  /**
   * Same object as applyingInfoRootView; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyingInfoDateInfoDetailsTextView;

  @NonNull
  public final TextView applyingInfoDateInfoTextView;

  @NonNull
  public final TextView applyingInfoEligibleProductsAndCredits;

  @NonNull
  public final TextView applyingInfoMembershipRequirement;

  /**
   * Not looked up: bind fills it by casting the root, because a child search never matches the
   * root itself.
   */
  @NonNull
  public final RelativeLayout applyingInfoRootView;

  /**
   * Holds the header's binding, not the raw view, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final EnrollmentHeaderBinding header;

  private ActivityApplyingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyingInfoDateInfoDetailsTextView,
      @NonNull TextView applyingInfoDateInfoTextView,
      @NonNull TextView applyingInfoEligibleProductsAndCredits,
      @NonNull TextView applyingInfoMembershipRequirement,
      @NonNull RelativeLayout applyingInfoRootView, @NonNull EnrollmentHeaderBinding header) {
    this.rootView = rootView;
    this.applyingInfoDateInfoDetailsTextView = applyingInfoDateInfoDetailsTextView;
    this.applyingInfoDateInfoTextView = applyingInfoDateInfoTextView;
    this.applyingInfoEligibleProductsAndCredits = applyingInfoEligibleProductsAndCredits;
    this.applyingInfoMembershipRequirement = applyingInfoMembershipRequirement;
    this.applyingInfoRootView = applyingInfoRootView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is what bind receives; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_applying_info, parent, false);
    // Calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyingInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just searched, which the code after
    // the block turns into the error text.
    missingId: {
      id = R.id.applyingInfoDateInfoDetailsTextView;
      TextView applyingInfoDateInfoDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyingInfoDateInfoDetailsTextView == null) {
        break missingId;
      }

      id = R.id.applyingInfoDateInfoTextView;
      TextView applyingInfoDateInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyingInfoDateInfoTextView == null) {
        break missingId;
      }

      id = R.id.applyingInfoEligibleProductsAndCredits;
      TextView applyingInfoEligibleProductsAndCredits = ViewBindings.findChildViewById(rootView, id);
      if (applyingInfoEligibleProductsAndCredits == null) {
        break missingId;
      }

      id = R.id.applyingInfoMembershipRequirement;
      TextView applyingInfoMembershipRequirement = ViewBindings.findChildViewById(rootView, id);
      if (applyingInfoMembershipRequirement == null) {
        break missingId;
      }

      // A plain cast with no null check, placed between lookups; it throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout applyingInfoRootView = (RelativeLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound only after the header view is confirmed present.
      EnrollmentHeaderBinding bindingHeader = EnrollmentHeaderBinding.bind(header);

      // Reached only when all five lookups succeed.
      return new ActivityApplyingInfoBinding((RelativeLayout) rootView,
          applyingInfoDateInfoDetailsTextView, applyingInfoDateInfoTextView,
          applyingInfoEligibleProductsAndCredits, applyingInfoMembershipRequirement,
          applyingInfoRootView, bindingHeader);
    }
    // For example, a layout without the header id breaks at that check, leaving id as R.id.header,
    // so the message ends in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
