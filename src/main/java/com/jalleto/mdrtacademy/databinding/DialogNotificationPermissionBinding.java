/*
 * Binds the dialog_notification_permission layout, a carbon LinearLayout root holding a close
 * image, a description text and two carbon TextViews, txtDontAllow and txtOK. inflate produces the
 * tree and passes it to bind, which finds the four children in order. bind returns a holder whose
 * public fields expose them, or throws NullPointerException naming the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDescription;

  /**
   * carbon.widget.TextView, unlike txtDescription, which is the platform TextView; the layout must
   * use these exact classes or the lookup assignment fails its cast.
   */
  @NonNull
  public final carbon.widget.TextView txtDontAllow;

  @NonNull
  public final carbon.widget.TextView txtOK;

  private DialogNotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtDescription,
      @NonNull carbon.widget.TextView txtDontAllow, @NonNull carbon.widget.TextView txtOK) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtDescription = txtDescription;
    this.txtDontAllow = txtDontAllow;
    this.txtOK = txtOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order imgClose, txtDescription, txtDontAllow, txtOK decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDontAllow;
      carbon.widget.TextView txtDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (txtDontAllow == null) {
        break missingId;
      }

      id = R.id.txtOK;
      carbon.widget.TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      // The root cast to the carbon LinearLayout happens only after all four children are found.
      return new DialogNotificationPermissionBinding((LinearLayout) rootView, imgClose,
          txtDescription, txtDontAllow, txtOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first child not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
