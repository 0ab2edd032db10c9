/*
 * Binds the dialog_report_question layout, which offers six CheckedTextView options together with
 * header, hint and message texts, a scroll view, and submit and done controls. inflate builds the
 * view tree and passes its root to bind. bind looks up fourteen children by id, reuses the root
 * for performanceGuideRowRootView, and constructs the binding only when all lookups succeed. The
 * lookup order decides which id an error names when several children are missing.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogReportQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Fields are declared and looked up in alphabetical order of their names, so option five comes
   * before option one here; nothing in this class ties the options to an index.
   */
  @NonNull
  public final CheckedTextView optionFiveCheckedTextView;

  @NonNull
  public final CheckedTextView optionFourCheckedTextView;

  @NonNull
  public final CheckedTextView optionOneCheckedTextView;

  @NonNull
  public final CheckedTextView optionSixCheckedTextView;

  @NonNull
  public final CheckedTextView optionThreeCheckedTextView;

  @NonNull
  public final CheckedTextView optionTwoCheckedTextView;

  /**
   * This is the root itself, not a child found by id, so it refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  /**
   * A carbon TextView, as is submitReportTextView, while the header, hint and message texts are
   * framework TextViews. A different class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView reportDoneTextView;

  @NonNull
  public final android.widget.TextView reportHeaderHintTextView;

  @NonNull
  public final android.widget.TextView reportHeaderTextView;

  @NonNull
  public final android.widget.TextView reportMessageTextView;

  @NonNull
  public final ScrollView reportScrollView;

  @NonNull
  public final TextView submitReportTextView;

  /**
   * Takes sixteen references in the same order as the fields. Several share a type, so swapping
   * two arguments of the same class would still compile but bind the wrong views; the call in bind
   * must keep this order.
   */
  private DialogReportQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout dialogView,
      @NonNull CheckedTextView optionFiveCheckedTextView,
      @NonNull CheckedTextView optionFourCheckedTextView,
      @NonNull CheckedTextView optionOneCheckedTextView,
      @NonNull CheckedTextView optionSixCheckedTextView,
      @NonNull CheckedTextView optionThreeCheckedTextView,
      @NonNull CheckedTextView optionTwoCheckedTextView,
      @NonNull LinearLayout performanceGuideRowRootView, @NonNull TextView reportDoneTextView,
      @NonNull android.widget.TextView reportHeaderHintTextView,
      @NonNull android.widget.TextView reportHeaderTextView,
      @NonNull android.widget.TextView reportMessageTextView, @NonNull ScrollView reportScrollView,
      @NonNull TextView submitReportTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dialogView = dialogView;
    this.optionFiveCheckedTextView = optionFiveCheckedTextView;
    this.optionFourCheckedTextView = optionFourCheckedTextView;
    this.optionOneCheckedTextView = optionOneCheckedTextView;
    this.optionSixCheckedTextView = optionSixCheckedTextView;
    this.optionThreeCheckedTextView = optionThreeCheckedTextView;
    this.optionTwoCheckedTextView = optionTwoCheckedTextView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.reportDoneTextView = reportDoneTextView;
    this.reportHeaderHintTextView = reportHeaderHintTextView;
    this.reportHeaderTextView = reportHeaderTextView;
    this.reportMessageTextView = reportMessageTextView;
    this.reportScrollView = reportScrollView;
    this.submitReportTextView = submitReportTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout_* attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // The six option lookups follow the field order. If options four and two are both missing,
      // for example, the message names option_four_checked_text_view, because it is checked first.
      id = R.id.option_five_checked_text_view;
      CheckedTextView optionFiveCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_four_checked_text_view;
      CheckedTextView optionFourCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionFourCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_one_checked_text_view;
      CheckedTextView optionOneCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionOneCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_six_checked_text_view;
      CheckedTextView optionSixCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionSixCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_three_checked_text_view;
      CheckedTextView optionThreeCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_two_checked_text_view;
      CheckedTextView optionTwoCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoCheckedTextView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, and the cast throws
      // ClassCastException if the root is not a carbon LinearLayout, before the remaining lookups
      // run.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.report_done_text_view;
      TextView reportDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportDoneTextView == null) {
        break missingId;
      }

      id = R.id.report_header_hint_text_view;
      android.widget.TextView reportHeaderHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderHintTextView == null) {
        break missingId;
      }

      id = R.id.report_header_text_view;
      android.widget.TextView reportHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportHeaderTextView == null) {
        break missingId;
      }

      id = R.id.report_message_text_view;
      android.widget.TextView reportMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageTextView == null) {
        break missingId;
      }

      id = R.id.report_scroll_view;
      ScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollView == null) {
        break missingId;
      }

      id = R.id.submit_report_text_view;
      TextView submitReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitReportTextView == null) {
        break missingId;
      }

      return new DialogReportQuestionBinding((LinearLayout) rootView, closeImageView, dialogView,
          optionFiveCheckedTextView, optionFourCheckedTextView, optionOneCheckedTextView,
          optionSixCheckedTextView, optionThreeCheckedTextView, optionTwoCheckedTextView,
          performanceGuideRowRootView, reportDoneTextView, reportHeaderHintTextView,
          reportHeaderTextView, reportMessageTextView, reportScrollView, submitReportTextView);
    }
    // id holds the failed lookup's value, and getResourceName turns it into a full name such as
    // one ending in id/submit_report_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
