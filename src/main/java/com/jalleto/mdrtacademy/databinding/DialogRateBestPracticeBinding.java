/*
 * Binds the dialog_rate_best_practice layout, which holds a rating bar, a feedback field, a submit
 * control, back and close images and a thank-you text. inflate builds the view tree and passes the
 * root to bind. bind fetches eleven children by id in a fixed order, reuses the root for
 * performanceGuideRowRootView, and calls the private constructor only when every lookup succeeds.
 * The two spacer entries are typed as plain View, so any widget class satisfies them; the rest
 * must match the classes declared here.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class DialogRateBestPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final EditText feedbackEditText;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id; only its presence is
   * checked.
   */
  @NonNull
  public final View feedbackEditTopSpace;

  @NonNull
  public final TextView feedbackTextView;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final TextView rateHeaderTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View ratingBarTopSpace;

  /**
   * A carbon TextView, while the other text fields here are framework TextViews; the class in the
   * layout must match or bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.TextView submitRateTextView;

  @NonNull
  public final TextView thankYouTextView;

  /**
   * Reached only from bind, once all eleven lookups have returned non-null; it stores each
   * reference unchanged.
   */
  private DialogRateBestPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout dialogView, @NonNull EditText feedbackEditText,
      @NonNull View feedbackEditTopSpace, @NonNull TextView feedbackTextView,
      @NonNull LinearLayout performanceGuideRowRootView, @NonNull TextView rateHeaderTextView,
      @NonNull RatingBar ratingBar, @NonNull View ratingBarTopSpace,
      @NonNull carbon.widget.TextView submitRateTextView, @NonNull TextView thankYouTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.closeImageView = closeImageView;
    this.dialogView = dialogView;
    this.feedbackEditText = feedbackEditText;
    this.feedbackEditTopSpace = feedbackEditTopSpace;
    this.feedbackTextView = feedbackTextView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.rateHeaderTextView = rateHeaderTextView;
    this.ratingBar = ratingBar;
    this.ratingBarTopSpace = ratingBarTopSpace;
    this.submitRateTextView = submitRateTextView;
    this.thankYouTextView = thankYouTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBestPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBestPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; the parent, which must be
    // non-null when attachToParent is true, is then attached through addView.
    View root = inflater.inflate(R.layout.dialog_rate_best_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBestPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // back_image_view is checked first, so if it and any later child are both missing, the
      // message names back_image_view.
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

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

      id = R.id.feedback_edit_text;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_top_space;
      View feedbackEditTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditTopSpace == null) {
        break missingId;
      }

      id = R.id.feedback_text_view;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      // Uses the root rather than a lookup, so id stays at feedback_text_view. The cast throws
      // ClassCastException if the root is not a carbon LinearLayout.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.rate_header_text_view;
      TextView rateHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateHeaderTextView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_top_space;
      View ratingBarTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTopSpace == null) {
        break missingId;
      }

      id = R.id.submit_rate_text_view;
      carbon.widget.TextView submitRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitRateTextView == null) {
        break missingId;
      }

      id = R.id.thank_you_text_view;
      TextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      return new DialogRateBestPracticeBinding((LinearLayout) rootView, backImageView, closeImageView,
          dialogView, feedbackEditText, feedbackEditTopSpace, feedbackTextView,
          performanceGuideRowRootView, rateHeaderTextView, ratingBar, ratingBarTopSpace,
          submitRateTextView, thankYouTextView);
    }
    // Names the id of the first failed lookup as a full resource name, for example one ending in
    // id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
