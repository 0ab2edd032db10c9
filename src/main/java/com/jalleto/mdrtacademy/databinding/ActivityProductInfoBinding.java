/*
 * Gives typed access to the four child views of the activity_product_info layout, whose root must
 * be a CoordinatorLayout. Both inflate overloads end in bind, which looks up btnClose, container,
 * spacer and txtTitle in that order and either returns a populated holder or throws, naming the
 * first view that is absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView txtTitle;

  private ActivityProductInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout container, @NonNull View spacer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.spacer = spacer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only derives layout params from parent.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so the first null result leaves the block with
      // id naming exactly that view.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all four children are found, so a wrong
      // root class surfaces as ClassCastException, not as a missing-id error.
      return new ActivityProductInfoBinding((CoordinatorLayout) rootView, btnClose, container,
          spacer, txtTitle);
    }
    // For example, with container absent, btnClose was found, id equals R.id.container here, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
