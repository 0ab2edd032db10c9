/*
 * Wraps a badge list row built from list_item_badge, whose root is a carbon ConstraintLayout
 * holding an image, a title text and a short-description text. Both inflate overloads create the
 * view tree and pass it to bind. bind collects the three children by id and throws if any of them
 * is missing.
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

import carbon.widget.ConstraintLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final TextView tvTitle;

  private ListItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvBadge, @NonNull ImageView ivBadge,
      @NonNull TextView tvShortDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBadge = cvBadge;
    this.ivBadge = ivBadge;
    this.tvShortDesc = tvShortDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand only when asked; attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // cvBadge is the root view itself rather than a child, so it is taken by cast instead of
      // lookup and can never be reported missing; cvBadge and getRoot() return the same object.
      ConstraintLayout cvBadge = (ConstraintLayout) rootView;

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvShortDesc;
      TextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemBadgeBinding((ConstraintLayout) rootView, cvBadge, ivBadge, tvShortDesc,
          tvTitle);
    }
    // Reached only through a break, when id names the first child not found in the checking order
    // ivBadge, tvShortDesc, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
