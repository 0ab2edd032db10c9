/*
 * Gives typed access to the dialog_more_options layout, whose root is a platform RelativeLayout.
 * The root holds a close button plus three LinearLayouts and three TextViews named for delete,
 * edit and report. inflate turns the layout into views and always delegates to bind. bind resolves
 * the seven required children in a fixed order and either returns the holder or throws
 * NullPointerException for the first one it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class DialogMoreOptionsBinding implements ViewBinding {
  /**
   * Only the root is private and is exposed through getRoot, whose return type narrows to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout deleteLinearLayout;

  @NonNull
  public final LinearLayout editLinearLayout;

  @NonNull
  public final TextView optionDeleteTextView;

  @NonNull
  public final TextView optionEditTextView;

  @NonNull
  public final TextView optionReportTextView;

  @NonNull
  public final LinearLayout reportLinearLayout;

  /**
   * Reached only from bind once all seven references are non-null, so none of the public fields is
   * null in a built holder.
   */
  private DialogMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout deleteLinearLayout,
      @NonNull LinearLayout editLinearLayout, @NonNull TextView optionDeleteTextView,
      @NonNull TextView optionEditTextView, @NonNull TextView optionReportTextView,
      @NonNull LinearLayout reportLinearLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteLinearLayout = deleteLinearLayout;
    this.editLinearLayout = editLinearLayout;
    this.optionDeleteTextView = optionDeleteTextView;
    this.optionEditTextView = optionEditTextView;
    this.optionReportTextView = optionReportTextView;
    this.reportLinearLayout = reportLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added to parent only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups follow the field order, close_button first and report_linear_layout last. A break at
    // any step leaves id set to that step's resource, which the code after the block turns into a
    // name.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_linear_layout;
      LinearLayout deleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinearLayout == null) {
        break missingId;
      }

      id = R.id.edit_linear_layout;
      LinearLayout editLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearLayout == null) {
        break missingId;
      }

      id = R.id.option_delete_text_view;
      TextView optionDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteTextView == null) {
        break missingId;
      }

      id = R.id.option_edit_text_view;
      TextView optionEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionEditTextView == null) {
        break missingId;
      }

      id = R.id.option_report_text_view;
      TextView optionReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionReportTextView == null) {
        break missingId;
      }

      id = R.id.report_linear_layout;
      LinearLayout reportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLinearLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new DialogMoreOptionsBinding((RelativeLayout) rootView, closeButton,
          deleteLinearLayout, editLinearLayout, optionDeleteTextView, optionEditTextView,
          optionReportTextView, reportLinearLayout);
    }
    // For example "com.jalleto.mdrtacademy:id/report_linear_layout" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is named: if both delete_linear_layout and report_linear_layout are
    // absent, the message names delete_linear_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
