/*
 * Wraps the list_item_find_a_mentor_banner layout. inflate builds the view tree and hands its root
 * to bind. bind looks up the one required text view by id, then either returns a binding holding
 * the FrameLayout root and that view or throws an error naming the missing id. Callers that
 * already hold an inflated view can call bind directly.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import com.jalleto.mdrtacademy.R;

/**
 * The constructor is private, so a binding can only come from bind, which means any binding that
 * exists has both of its views.
 */
public final class ListItemFindAMentorBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutTxtAcademyMembership;

  private ListItemFindAMentorBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView layoutTxtAcademyMembership) {
    this.rootView = rootView;
    this.layoutTxtAcademyMembership = layoutTxtAcademyMembership;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindAMentorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindAMentorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout params but passes false for attaching. The inflater
    // therefore returns the layout root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.list_item_find_a_mentor_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindAMentorBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_txt_academy_membership;
      TextView layoutTxtAcademyMembership = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtAcademyMembership == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a carbon FrameLayout.
      return new ListItemFindAMentorBannerBinding((FrameLayout) rootView,
          layoutTxtAcademyMembership);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
