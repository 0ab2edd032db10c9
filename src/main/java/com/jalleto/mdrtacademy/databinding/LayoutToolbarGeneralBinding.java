/*
 * Holds typed references to the back button and title inside the layout_toolbar_general layout,
 * whose root is a carbon LinearLayout. The inflate methods inflate that layout and pass its root
 * to bind; bind can also be called directly. bind finds btn_back and topbar_title by id, fills
 * topbar from the root itself, and throws at the first missing child.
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

public final class LayoutToolbarGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView topbarTitle;

  private LayoutToolbarGeneralBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout topbar, @NonNull TextView topbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.topbar = topbar;
    this.topbarTitle = topbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the toolbar's root rather than parent; a null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_toolbar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarGeneralBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it;
      // a root of another type throws ClassCastException.
      LinearLayout topbar = (LinearLayout) rootView;

      id = R.id.topbar_title;
      TextView topbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarGeneralBinding((LinearLayout) rootView, btnBack, topbar, topbarTitle);
    }
    // Example: if btn_back is found but topbar_title is not, id holds R.id.topbar_title. The cast
    // above never changes id, so the message names topbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
