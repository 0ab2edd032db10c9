/*
 * Binds the account error layout's back button, logo and two action buttons to typed fields.
 * inflate creates the layout, and bind checks each child id in turn, throwing with the first
 * absent id's resource name. The root is a plain RelativeLayout with no sliding panel.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.Button;

import com.jalleto.mdrtacademy.R;

public final class ActivityAccountErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Both action buttons are carbon Buttons, so the layout's elements under btn_call_us and
   * btn_send_email must be that class.
   */
  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final ImageView logoImageView;

  private ActivityAccountErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull Button btnCallUs, @NonNull Button btnSendEmail,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCallUs = btnCallUs;
    this.btnSendEmail = btnSendEmail;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is set, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountErrorBinding bind(@NonNull View rootView) {
    int id;
    // With four lookups, a layout lacking both btn_send_email and logo_image_view reports only
    // btn_send_email, since the block ends at the first null.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_call_us;
      Button btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other class throws
      // ClassCastException here.
      return new ActivityAccountErrorBinding((RelativeLayout) rootView, backButton, btnCallUs,
          btnSendEmail, logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
