/*
 * Binds the dialog_member_benefit_details layout to typed references. inflate turns the layout
 * resource into a view tree and always hands it to bind, which looks up fifteen required children
 * by id and either builds the holder or throws. Callers reach each child through the public final
 * fields and the tree through getRoot. All fields are set once in the private constructor, so a
 * holder always points into the single tree it was bound from.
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
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogMemberBenefitDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as the imported carbon LinearLayout, so bind casts whatever view
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBenefitButtonLayout;

  @NonNull
  public final ImageView actionCloseWindow;

  @NonNull
  public final ImageView imgBenefitIcon;

  /**
   * Two LinearLayout classes are in use here: this field and webcastInfoLayout use the platform
   * android.widget one, while the root uses the carbon one. If a child in the layout is of a
   * different class, the assignment of its lookup in bind fails the cast.
   */
  @NonNull
  public final android.widget.LinearLayout llBulletPointLayout;

  @NonNull
  public final TextView txtBenefitBody;

  @NonNull
  public final TextView txtBenefitButtonCta;

  @NonNull
  public final TextView txtBenefitTitle;

  @NonNull
  public final TextView txtCastDate;

  @NonNull
  public final TextView txtCastDescription;

  @NonNull
  public final TextView txtCastTimeframe;

  @NonNull
  public final TextView txtCastTitle;

  @NonNull
  public final TextView txtPoint1;

  @NonNull
  public final TextView txtPoint2;

  /**
   * Typed only as View, so any widget carrying R.id.view satisfies its lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final android.widget.LinearLayout webcastInfoLayout;

  /**
   * Private, so holders come only from bind after every lookup has returned non-null; the
   * constructor itself only stores references and checks nothing.
   */
  private DialogMemberBenefitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBenefitButtonLayout, @NonNull ImageView actionCloseWindow,
      @NonNull ImageView imgBenefitIcon, @NonNull android.widget.LinearLayout llBulletPointLayout,
      @NonNull TextView txtBenefitBody, @NonNull TextView txtBenefitButtonCta,
      @NonNull TextView txtBenefitTitle, @NonNull TextView txtCastDate,
      @NonNull TextView txtCastDescription, @NonNull TextView txtCastTimeframe,
      @NonNull TextView txtCastTitle, @NonNull TextView txtPoint1, @NonNull TextView txtPoint2,
      @NonNull View view, @NonNull android.widget.LinearLayout webcastInfoLayout) {
    this.rootView = rootView;
    this.actionBenefitButtonLayout = actionBenefitButtonLayout;
    this.actionCloseWindow = actionCloseWindow;
    this.imgBenefitIcon = imgBenefitIcon;
    this.llBulletPointLayout = llBulletPointLayout;
    this.txtBenefitBody = txtBenefitBody;
    this.txtBenefitButtonCta = txtBenefitButtonCta;
    this.txtBenefitTitle = txtBenefitTitle;
    this.txtCastDate = txtCastDate;
    this.txtCastDescription = txtCastDescription;
    this.txtCastTimeframe = txtCastTimeframe;
    this.txtCastTitle = txtCastTitle;
    this.txtPoint1 = txtPoint1;
    this.txtPoint2 = txtPoint2;
    this.view = view;
    this.webcastInfoLayout = webcastInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root neither takes layout params from a container nor is
   * attached anywhere.
   */
  @NonNull
  public static DialogMemberBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent itself only when
   * attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException. A non-null parent with attachToParent false still lets LayoutInflater
   * build the root's layout params from parent.
   */
  @NonNull
  public static DialogMemberBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_benefit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout lacking a required id fails here, possibly after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that carries this layout's ids, not only one produced by inflate. id is
   * assigned before each lookup, so after a break it still holds the id of the child that was not
   * found.
   */
  @NonNull
  public static DialogMemberBenefitDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the constructor call and drops to the error path after the block; reaching the
    // return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.action_benefit_button_layout;
      RelativeLayout actionBenefitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitButtonLayout == null) {
        break missingId;
      }

      id = R.id.action_close_window;
      ImageView actionCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseWindow == null) {
        break missingId;
      }

      id = R.id.img_benefit_icon;
      ImageView imgBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitIcon == null) {
        break missingId;
      }

      id = R.id.ll_bullet_point_layout;
      android.widget.LinearLayout llBulletPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBulletPointLayout == null) {
        break missingId;
      }

      id = R.id.txt_benefit_body;
      TextView txtBenefitBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitBody == null) {
        break missingId;
      }

      id = R.id.txt_benefit_button_cta;
      TextView txtBenefitButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitButtonCta == null) {
        break missingId;
      }

      id = R.id.txt_benefit_title;
      TextView txtBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitTitle == null) {
        break missingId;
      }

      id = R.id.txt_cast_date;
      TextView txtCastDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCastDate == null) {
        break missingId;
      }

      id = R.id.txt_cast_description;
      TextView txtCastDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCastDescription == null) {
        break missingId;
      }

      id = R.id.txt_cast_timeframe;
      TextView txtCastTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (txtCastTimeframe == null) {
        break missingId;
      }

      id = R.id.txt_cast_title;
      TextView txtCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCastTitle == null) {
        break missingId;
      }

      id = R.id.txt_point_1;
      TextView txtPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint1 == null) {
        break missingId;
      }

      id = R.id.txt_point_2;
      TextView txtPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webcast_info_layout;
      android.widget.LinearLayout webcastInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (webcastInfoLayout == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type surfaces as ClassCastException, not
      // as the missing-view message.
      return new DialogMemberBenefitDetailsBinding((LinearLayout) rootView,
          actionBenefitButtonLayout, actionCloseWindow, imgBenefitIcon, llBulletPointLayout,
          txtBenefitBody, txtBenefitButtonCta, txtBenefitTitle, txtCastDate, txtCastDescription,
          txtCastTimeframe, txtCastTitle, txtPoint1, txtPoint2, view, webcastInfoLayout);
    }
    // getResourceName gives the full name, for example "com.jalleto.mdrtacademy:id/txt_cast_date"
    // when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: a layout lacking both txt_point_1 and txt_point_2 names only
    // txt_point_1, because the block breaks at the earliest failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
