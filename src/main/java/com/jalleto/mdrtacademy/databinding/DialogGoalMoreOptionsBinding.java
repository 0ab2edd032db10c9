/*
 * Binds the dialog_goal_more_options layout to typed fields: a close image and four option rows
 * (delete, edit, report, similar), each a LinearLayout with a TextView label. inflate inflates the
 * layout, optionally adds it to a parent, then calls bind. bind fills the fields only when every
 * one of the nine child views is found, and otherwise throws with the name of the first missing
 * id. The fields are final references with no further state.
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

@SuppressWarnings("unused")
public final class DialogGoalMoreOptionsBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, and bind's cast requires the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * These LinearLayout fields are the platform class, unlike the carbon LinearLayout roots used by
   * some other dialog bindings.
   */
  @NonNull
  public final LinearLayout deleteLinearLayout;

  @NonNull
  public final LinearLayout editLinearLayout;

  /**
   * Each option is stored both as its row container and as its label. A listener on the row and
   * text set on the label are separate fields.
   */
  @NonNull
  public final TextView optionDeleteTextView;

  @NonNull
  public final TextView optionEditTextView;

  @NonNull
  public final TextView optionReportTextView;

  @NonNull
  public final TextView optionSimilarTextView;

  @NonNull
  public final LinearLayout reportLinearLayout;

  @NonNull
  public final LinearLayout similarLinearLayout;

  private DialogGoalMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout deleteLinearLayout,
      @NonNull LinearLayout editLinearLayout, @NonNull TextView optionDeleteTextView,
      @NonNull TextView optionEditTextView, @NonNull TextView optionReportTextView,
      @NonNull TextView optionSimilarTextView, @NonNull LinearLayout reportLinearLayout,
      @NonNull LinearLayout similarLinearLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteLinearLayout = deleteLinearLayout;
    this.editLinearLayout = editLinearLayout;
    this.optionDeleteTextView = optionDeleteTextView;
    this.optionEditTextView = optionEditTextView;
    this.optionReportTextView = optionReportTextView;
    this.optionSimilarTextView = optionSimilarTextView;
    this.reportLinearLayout = reportLinearLayout;
    this.similarLinearLayout = similarLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent set the root's layout params. The
    // root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goal_more_options, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalMoreOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The first failed lookup breaks out with id set to that view's id, and any views already
    // found are dropped.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The order is alphabetical by id name. With both option_edit_text_view and
      // similar_linear_layout missing, the message names option_edit_text_view.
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

      id = R.id.option_similar_text_view;
      TextView optionSimilarTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionSimilarTextView == null) {
        break missingId;
      }

      id = R.id.report_linear_layout;
      LinearLayout reportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLinearLayout == null) {
        break missingId;
      }

      id = R.id.similar_linear_layout;
      LinearLayout similarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarLinearLayout == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout.
      return new DialogGoalMoreOptionsBinding((RelativeLayout) rootView, closeButton,
          deleteLinearLayout, editLinearLayout, optionDeleteTextView, optionEditTextView,
          optionReportTextView, optionSimilarTextView, reportLinearLayout, similarLinearLayout);
    }
    // The resource name of the id held at the break becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
