/*
 * Binds the dialog_goal_filter layout to typed fields: three checkable options, each paired with a
 * count text, plus an apply container with its label and a close text. inflate creates the view
 * tree and passes its root to bind. bind resolves the nine ids one by one and throws on the first
 * missing one, so a returned instance has every field set. Callers read and change the checked
 * state and count text through these fields. The binding itself holds nothing else.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

@SuppressWarnings("unused")
public final class DialogGoalFilterBinding implements ViewBinding {
  /**
   * getRoot exposes this as a RelativeLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CheckedTextView keeps its own checked state through isChecked and setChecked, so the filter
   * choice lives in these three views and not in the binding.
   */
  @NonNull
  public final CheckedTextView filterDialogCompletedCheckedTextView;

  /**
   * The completed, in-progress and past-due options each have a separate count view next to their
   * checkable view.
   */
  @NonNull
  public final TextView filterDialogCompletedCountTextView;

  @NonNull
  public final CheckedTextView filterDialogInProgressCheckedTextView;

  @NonNull
  public final TextView filterDialogInProgressCountTextView;

  @NonNull
  public final CheckedTextView filterDialogPastDueCheckedTextView;

  @NonNull
  public final TextView filterDialogPastDueCountTextView;

  @NonNull
  public final RelativeLayout rlApply;

  /**
   * This one field is a carbon TextView and is written in full, because plain TextView here means
   * the imported platform class.
   */
  @NonNull
  public final carbon.widget.TextView textApply;

  @NonNull
  public final TextView tvClose;

  private DialogGoalFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView filterDialogCompletedCheckedTextView,
      @NonNull TextView filterDialogCompletedCountTextView,
      @NonNull CheckedTextView filterDialogInProgressCheckedTextView,
      @NonNull TextView filterDialogInProgressCountTextView,
      @NonNull CheckedTextView filterDialogPastDueCheckedTextView,
      @NonNull TextView filterDialogPastDueCountTextView, @NonNull RelativeLayout rlApply,
      @NonNull carbon.widget.TextView textApply, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.filterDialogCompletedCheckedTextView = filterDialogCompletedCheckedTextView;
    this.filterDialogCompletedCountTextView = filterDialogCompletedCountTextView;
    this.filterDialogInProgressCheckedTextView = filterDialogInProgressCheckedTextView;
    this.filterDialogInProgressCountTextView = filterDialogInProgressCountTextView;
    this.filterDialogPastDueCheckedTextView = filterDialogPastDueCheckedTextView;
    this.filterDialogPastDueCountTextView = filterDialogPastDueCountTextView;
    this.rlApply = rlApply;
    this.textApply = textApply;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's layout params
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_goal_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The block ends in a return, so leaving it normally is impossible, and every exit to the
    // throw below is a break.
    missingId: {
      // Ids are checked in alphabetical order of name. If both rl_apply and tv_close are missing,
      // id is left as R.id.rl_apply, and only that view is reported.
      id = R.id.filter_dialog_completed_checked_text_view;
      CheckedTextView filterDialogCompletedCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogCompletedCheckedTextView == null) {
        break missingId;
      }

      id = R.id.filter_dialog_completed_count_text_view;
      TextView filterDialogCompletedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogCompletedCountTextView == null) {
        break missingId;
      }

      id = R.id.filter_dialog_in_progress_checked_text_view;
      CheckedTextView filterDialogInProgressCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogInProgressCheckedTextView == null) {
        break missingId;
      }

      id = R.id.filter_dialog_in_progress_count_text_view;
      TextView filterDialogInProgressCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogInProgressCountTextView == null) {
        break missingId;
      }

      id = R.id.filter_dialog_past_due_checked_text_view;
      CheckedTextView filterDialogPastDueCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogPastDueCheckedTextView == null) {
        break missingId;
      }

      id = R.id.filter_dialog_past_due_count_text_view;
      TextView filterDialogPastDueCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogPastDueCountTextView == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.text_apply;
      carbon.widget.TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout, even with all nine
      // children found.
      return new DialogGoalFilterBinding((RelativeLayout) rootView,
          filterDialogCompletedCheckedTextView, filterDialogCompletedCountTextView,
          filterDialogInProgressCheckedTextView, filterDialogInProgressCountTextView,
          filterDialogPastDueCheckedTextView, filterDialogPastDueCountTextView, rlApply, textApply,
          tvClose);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
