/*
 * Holds the two text views of a certifying-officer row from list_item_certifying_officers, one for
 * the email and one for the name, under a LinearLayout root. Callers either inflate a fresh row,
 * which routes through bind, or bind an existing view. bind confirms that both texts exist before
 * constructing the holder.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemCertifyingOfficersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifyingOfficerEmailTextView;

  @NonNull
  public final TextView certifyingOfficerNameTextView;

  private ListItemCertifyingOfficersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certifyingOfficerEmailTextView,
      @NonNull TextView certifyingOfficerNameTextView) {
    this.rootView = rootView;
    this.certifyingOfficerEmailTextView = certifyingOfficerEmailTextView;
    this.certifyingOfficerNameTextView = certifyingOfficerNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCertifyingOfficersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root can be added to any
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCertifyingOfficersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_certifying_officers, parent, false);
    // attachToParent needs a non-null parent, because the add is done here after inflation rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCertifyingOfficersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The email view is checked before the name view; if both are missing, only the email id
    // appears in the exception.
    missingId: {
      id = R.id.certifyingOfficerEmailTextView;
      TextView certifyingOfficerEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (certifyingOfficerEmailTextView == null) {
        break missingId;
      }

      id = R.id.certifyingOfficerNameTextView;
      TextView certifyingOfficerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (certifyingOfficerNameTextView == null) {
        break missingId;
      }

      // The root must be a platform LinearLayout for this cast to succeed.
      return new ListItemCertifyingOfficersBinding((LinearLayout) rootView,
          certifyingOfficerEmailTextView, certifyingOfficerNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
