/*
 * Binds the ask-question screen, whose root is a CustomSlidingUpPanelLayout. The screen holds
 * title and content edit texts, a count label, a tag row in a horizontal scroll view, a drag view,
 * a header, close and post controls, and a post-anonymously toggle. Callers use an inflate
 * overload or call bind on an existing view. bind looks up fourteen children by id and takes the
 * root as the sliding panel, so that field and getRoot return the same object. The first id with
 * no matching child makes bind throw with that id's resource name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.CustomSlidingUpPanelLayout;

public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Also stored as askQuestionSlidingPanelLayout, since bind fills both from the same root.
   */
  @NonNull
  private final CustomSlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView addTagImageView;

  @NonNull
  public final LinearLayout addTagLinearLayout;

  @NonNull
  public final HorizontalScrollView addTagScrollView;

  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final EditText askQuestionContentEditText;

  @NonNull
  public final TextView askQuestionCountTextView;

  /**
   * Written with its full class name because android.widget.LinearLayout is already imported under
   * the short name for addTagLinearLayout.
   */
  @NonNull
  public final carbon.widget.LinearLayout askQuestionDragView;

  @NonNull
  public final TextView askQuestionHeaderTextView;

  @NonNull
  public final ScrollView askQuestionScrollView;

  /**
   * Set by casting the root, not by a lookup, since findChildViewById only searches beneath the
   * root.
   */
  @NonNull
  public final CustomSlidingUpPanelLayout askQuestionSlidingPanelLayout;

  @NonNull
  public final EditText askQuestionTitleEditText;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CheckedTextView postAnonymouslyCheckedTextView;

  @NonNull
  public final TextView postTextView;

  @NonNull
  public final TextView tagsTextView;

  private ActivityAskQuestionBinding(@NonNull CustomSlidingUpPanelLayout rootView,
      @NonNull ImageView addTagImageView, @NonNull LinearLayout addTagLinearLayout,
      @NonNull HorizontalScrollView addTagScrollView, @NonNull TextView addTagTextView,
      @NonNull EditText askQuestionContentEditText, @NonNull TextView askQuestionCountTextView,
      @NonNull carbon.widget.LinearLayout askQuestionDragView,
      @NonNull TextView askQuestionHeaderTextView, @NonNull ScrollView askQuestionScrollView,
      @NonNull CustomSlidingUpPanelLayout askQuestionSlidingPanelLayout,
      @NonNull EditText askQuestionTitleEditText, @NonNull ImageView closeImageView,
      @NonNull CheckedTextView postAnonymouslyCheckedTextView, @NonNull TextView postTextView,
      @NonNull TextView tagsTextView) {
    this.rootView = rootView;
    this.addTagImageView = addTagImageView;
    this.addTagLinearLayout = addTagLinearLayout;
    this.addTagScrollView = addTagScrollView;
    this.addTagTextView = addTagTextView;
    this.askQuestionContentEditText = askQuestionContentEditText;
    this.askQuestionCountTextView = askQuestionCountTextView;
    this.askQuestionDragView = askQuestionDragView;
    this.askQuestionHeaderTextView = askQuestionHeaderTextView;
    this.askQuestionScrollView = askQuestionScrollView;
    this.askQuestionSlidingPanelLayout = askQuestionSlidingPanelLayout;
    this.askQuestionTitleEditText = askQuestionTitleEditText;
    this.closeImageView = closeImageView;
    this.postAnonymouslyCheckedTextView = postAnonymouslyCheckedTextView;
    this.postTextView = postTextView;
    this.tagsTextView = tagsTextView;
  }

  @Override
  @NonNull
  public CustomSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new panel root that bind casts;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before it searches, so breaking out leaves id as the first absent view
    // in the order below, which the code after the block reports.
    missingId: {
      id = R.id.add_tag_image_view;
      // ViewBindings.findChildViewById gives null when no descendant has the id, and each result
      // is checked before the next lookup.
      ImageView addTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (addTagImageView == null) {
        break missingId;
      }

      id = R.id.add_tag_linear_layout;
      LinearLayout addTagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTagLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_tag_scroll_view;
      HorizontalScrollView addTagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addTagScrollView == null) {
        break missingId;
      }

      id = R.id.add_tag_text_view;
      TextView addTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTagTextView == null) {
        break missingId;
      }

      id = R.id.ask_question_content_edit_text;
      EditText askQuestionContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionContentEditText == null) {
        break missingId;
      }

      id = R.id.ask_question_count_text_view;
      TextView askQuestionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionCountTextView == null) {
        break missingId;
      }

      id = R.id.ask_question_drag_view;
      // The search is typed to the carbon LinearLayout, so the view found under this id must be of
      // that class.
      carbon.widget.LinearLayout askQuestionDragView = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionDragView == null) {
        break missingId;
      }

      id = R.id.ask_question_header_text_view;
      TextView askQuestionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.ask_question_scroll_view;
      ScrollView askQuestionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionScrollView == null) {
        break missingId;
      }

      // Placed in alphabetical order among the lookups but has no null check, because it is the
      // root cast and cannot break out of the block.
      CustomSlidingUpPanelLayout askQuestionSlidingPanelLayout = (CustomSlidingUpPanelLayout) rootView;

      id = R.id.ask_question_title_edit_text;
      EditText askQuestionTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionTitleEditText == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.post_anonymously_checked_text_view;
      CheckedTextView postAnonymouslyCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (postAnonymouslyCheckedTextView == null) {
        break missingId;
      }

      id = R.id.post_text_view;
      TextView postTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTextView == null) {
        break missingId;
      }

      // Last lookup; if it passes, all fourteen children have been found.
      id = R.id.tags_text_view;
      TextView tagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsTextView == null) {
        break missingId;
      }

      // The root is cast here a second time for the root field; both casts throw
      // ClassCastException unless the layout's root is a CustomSlidingUpPanelLayout.
      return new ActivityAskQuestionBinding((CustomSlidingUpPanelLayout) rootView, addTagImageView,
          addTagLinearLayout, addTagScrollView, addTagTextView, askQuestionContentEditText,
          askQuestionCountTextView, askQuestionDragView, askQuestionHeaderTextView,
          askQuestionScrollView, askQuestionSlidingPanelLayout, askQuestionTitleEditText,
          closeImageView, postAnonymouslyCheckedTextView, postTextView, tagsTextView);
    }
    // For example, if tags_text_view is the only missing id, the break comes at the final check,
    // id holds R.id.tags_text_view, and the message ends in id/tags_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
