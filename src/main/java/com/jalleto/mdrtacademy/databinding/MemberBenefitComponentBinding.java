/*
 * Connects the member_benefit_component layout to its LinearLayout root and four children: an
 * icon, a title, a short description and a call-to-action text view. The inflate methods create
 * the tree, add it to the parent only when asked, and pass it to bind. bind looks up the four
 * children in a fixed order. It returns a binding with every field set, or throws naming the first
 * view it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class MemberBenefitComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBenefitItemCta;

  @NonNull
  public final ImageView imgBenefitIcon;

  @NonNull
  public final TextView txtBenefitShortDescription;

  @NonNull
  public final TextView txtBenefitTitle;

  private MemberBenefitComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBenefitItemCta, @NonNull ImageView imgBenefitIcon,
      @NonNull TextView txtBenefitShortDescription, @NonNull TextView txtBenefitTitle) {
    this.rootView = rootView;
    this.actionBenefitItemCta = actionBenefitItemCta;
    this.imgBenefitIcon = imgBenefitIcon;
    this.txtBenefitShortDescription = txtBenefitShortDescription;
    this.txtBenefitTitle = txtBenefitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBenefitComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the component has no parent layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBenefitComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false. The parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.member_benefit_component, parent, false);
    if (attachToParent) {
      // Adds the view only when attachToParent is true, before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBenefitComponentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The first lookup. If the action view is missing, nothing after it is checked.
      id = R.id.action_benefit_item_cta;
      TextView actionBenefitItemCta = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitItemCta == null) {
        break missingId;
      }

      id = R.id.img_benefit_icon;
      ImageView imgBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitIcon == null) {
        break missingId;
      }

      id = R.id.txt_benefit_short_description;
      TextView txtBenefitShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitShortDescription == null) {
        break missingId;
      }

      id = R.id.txt_benefit_title;
      TextView txtBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed. A wrong root class
      // throws ClassCastException here.
      return new MemberBenefitComponentBinding((LinearLayout) rootView, actionBenefitItemCta,
          imgBenefitIcon, txtBenefitShortDescription, txtBenefitTitle);
    }
    // For example, a missing txt_benefit_title gives a message naming that id, since it was the
    // last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
