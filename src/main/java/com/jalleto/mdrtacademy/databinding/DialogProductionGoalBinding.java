/*
 * Binds the dialog_production_goal layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id, assigns it
 * to the widget class declared here, and hands them all to the private constructor. A caller gets
 * a binding only through inflate or bind, and then reads the public final fields without any
 * further lookups. If any required child is absent, bind throws rather than returning a partly
 * filled binding.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogProductionGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * This is the same object as rootView: bind fills it from the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final ImageView productionDialogAddImageView;

  @NonNull
  public final RelativeLayout productionDialogAddRelativeLayout;

  @NonNull
  public final TextView productionDialogAddTextView;

  /**
   * A framework LinearLayout, unlike the carbon LinearLayout used by dialogView and the root. bind
   * assigns the lookup result to this type, so the layout must declare a matching class or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout productionDialogAddedOverlay;

  @NonNull
  public final TextView productionDialogAddedTextView;

  @NonNull
  public final TextView productionDialogHintTextView;

  @NonNull
  public final TextView productionDialogMonthlyTextView;

  @NonNull
  public final TextView reportHeaderTextView;

  @NonNull
  public final ScrollView reportScrollView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference as given, without checks.
   */
  private DialogProductionGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout dialogView,
      @NonNull LinearLayout performanceGuideRowRootView,
      @NonNull ImageView productionDialogAddImageView,
      @NonNull RelativeLayout productionDialogAddRelativeLayout,
      @NonNull TextView productionDialogAddTextView,
      @NonNull android.widget.LinearLayout productionDialogAddedOverlay,
      @NonNull TextView productionDialogAddedTextView,
      @NonNull TextView productionDialogHintTextView,
      @NonNull TextView productionDialogMonthlyTextView, @NonNull TextView reportHeaderTextView,
      @NonNull ScrollView reportScrollView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dialogView = dialogView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.productionDialogAddImageView = productionDialogAddImageView;
    this.productionDialogAddRelativeLayout = productionDialogAddRelativeLayout;
    this.productionDialogAddTextView = productionDialogAddTextView;
    this.productionDialogAddedOverlay = productionDialogAddedOverlay;
    this.productionDialogAddedTextView = productionDialogAddedTextView;
    this.productionDialogHintTextView = productionDialogHintTextView;
    this.productionDialogMonthlyTextView = productionDialogMonthlyTextView;
    this.reportHeaderTextView = reportHeaderTextView;
    this.reportScrollView = reportScrollView;
  }

  /**
   * Narrows the ViewBinding return type to the carbon LinearLayout, so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_* attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogProductionGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductionGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the call returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_production_goal, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductionGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing, the one reported is
      // the earliest here; for example, close_image_view is named before dialog_view.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      // No id is set and no null check is made here, because the root is reused directly. If the
      // root is not a carbon LinearLayout, the cast throws ClassCastException before any later
      // lookup runs.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.production_dialog_add_image_view;
      ImageView productionDialogAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogAddImageView == null) {
        break missingId;
      }

      id = R.id.production_dialog_add_relative_layout;
      RelativeLayout productionDialogAddRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogAddRelativeLayout == null) {
        break missingId;
      }

      id = R.id.production_dialog_add_text_view;
      TextView productionDialogAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogAddTextView == null) {
        break missingId;
      }

      id = R.id.production_dialog_added_overlay;
      android.widget.LinearLayout productionDialogAddedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogAddedOverlay == null) {
        break missingId;
      }

      id = R.id.production_dialog_added_text_view;
      TextView productionDialogAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogAddedTextView == null) {
        break missingId;
      }

      id = R.id.production_dialog_hint_text_view;
      TextView productionDialogHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogHintTextView == null) {
        break missingId;
      }

      id = R.id.production_dialog_monthly_text_view;
      TextView productionDialogMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (productionDialogMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.report_header_text_view;
      TextView reportHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderTextView == null) {
        break missingId;
      }

      id = R.id.report_scroll_view;
      ScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollView == null) {
        break missingId;
      }

      return new DialogProductionGoalBinding((LinearLayout) rootView, closeImageView, dialogView,
          performanceGuideRowRootView, productionDialogAddImageView,
          productionDialogAddRelativeLayout, productionDialogAddTextView,
          productionDialogAddedOverlay, productionDialogAddedTextView,
          productionDialogHintTextView, productionDialogMonthlyTextView, reportHeaderTextView,
          reportScrollView);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required child fails at bind time
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
