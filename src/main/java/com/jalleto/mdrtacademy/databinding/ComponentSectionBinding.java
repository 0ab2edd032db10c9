/*
 * Gives typed access to the component_section layout: a carbon LinearLayout root holding a title,
 * a description, an image, two spaces, a divider and four LinearLayout and RecyclerView pairs for
 * downloadables, expert quotes, experts and question answers. The inflate overloads create the
 * view tree from the layout resource and pass it to bind. bind looks up all fourteen children
 * under the root, stops at the first absent one and throws, and otherwise returns a holder whose
 * public fields are final and set.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentSectionBinding implements ViewBinding {
  /**
   * Typed as the carbon LinearLayout, which is why the container fields below must name
   * android.widget.LinearLayout in full.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final android.widget.LinearLayout downloadableLinearLayout;

  @NonNull
  public final RecyclerView downloadableRecyclerView;

  @NonNull
  public final android.widget.LinearLayout expertQuotesLinearLayout;

  @NonNull
  public final RecyclerView expertQuotesRecyclerView;

  @NonNull
  public final android.widget.LinearLayout expertsLinearLayout;

  @NonNull
  public final RecyclerView expertsRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout questionAnswerLinearLayout;

  @NonNull
  public final RecyclerView questionAnswerRecyclerView;

  /**
   * Space here is the androidx.legacy.widget class, so the layout's view must be that class or a
   * subclass for the cast at lookup to succeed.
   */
  @NonNull
  public final Space sectionDescriptionSpace;

  /**
   * Held only as a View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View sectionHeaderDivider;

  @NonNull
  public final Space sectionHeaderSpace;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ComponentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull android.widget.LinearLayout downloadableLinearLayout,
      @NonNull RecyclerView downloadableRecyclerView,
      @NonNull android.widget.LinearLayout expertQuotesLinearLayout,
      @NonNull RecyclerView expertQuotesRecyclerView, @NonNull android.widget.LinearLayout expertsLinearLayout,
      @NonNull RecyclerView expertsRecyclerView, @NonNull ImageView imageView,
      @NonNull android.widget.LinearLayout questionAnswerLinearLayout,
      @NonNull RecyclerView questionAnswerRecyclerView, @NonNull Space sectionDescriptionSpace,
      @NonNull View sectionHeaderDivider, @NonNull Space sectionHeaderSpace,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.downloadableLinearLayout = downloadableLinearLayout;
    this.downloadableRecyclerView = downloadableRecyclerView;
    this.expertQuotesLinearLayout = expertQuotesLinearLayout;
    this.expertQuotesRecyclerView = expertQuotesRecyclerView;
    this.expertsLinearLayout = expertsLinearLayout;
    this.expertsRecyclerView = expertsRecyclerView;
    this.imageView = imageView;
    this.questionAnswerLinearLayout = questionAnswerLinearLayout;
    this.questionAnswerRecyclerView = questionAnswerRecyclerView;
    this.sectionDescriptionSpace = sectionDescriptionSpace;
    this.sectionHeaderDivider = sectionHeaderDivider;
    this.sectionHeaderSpace = sectionHeaderSpace;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only shapes layout params, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSectionBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several children are missing the
      // earliest one is reported: with image_view and title_text_view both absent, the message
      // names image_view.
      id = R.id.description_text_view;
      // Each generic lookup result is cast to the variable type on assignment, so a child of a
      // different class throws ClassCastException instead of breaking out.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.downloadable_linear_layout;
      android.widget.LinearLayout downloadableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadableLinearLayout == null) {
        break missingId;
      }

      id = R.id.downloadable_recycler_view;
      // This is checked right after its container, but the lookup is by ID under the whole root,
      // not inside downloadableLinearLayout.
      RecyclerView downloadableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadableRecyclerView == null) {
        break missingId;
      }

      id = R.id.expert_quotes_linear_layout;
      android.widget.LinearLayout expertQuotesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertQuotesLinearLayout == null) {
        break missingId;
      }

      id = R.id.expert_quotes_recycler_view;
      RecyclerView expertQuotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expertQuotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.experts_linear_layout;
      android.widget.LinearLayout expertsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertsLinearLayout == null) {
        break missingId;
      }

      id = R.id.experts_recycler_view;
      RecyclerView expertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.question_answer_linear_layout;
      android.widget.LinearLayout questionAnswerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLinearLayout == null) {
        break missingId;
      }

      id = R.id.question_answer_recycler_view;
      RecyclerView questionAnswerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRecyclerView == null) {
        break missingId;
      }

      // Both Space children are required like any other view: a layout without
      // section_description_space fails bind even though the space draws nothing.
      id = R.id.section_description_space;
      Space sectionDescriptionSpace = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionSpace == null) {
        break missingId;
      }

      id = R.id.section_header_divider;
      View sectionHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderDivider == null) {
        break missingId;
      }

      id = R.id.section_header_space;
      Space sectionHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderSpace == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a carbon
      // LinearLayout.
      return new ComponentSectionBinding((LinearLayout) rootView, descriptionTextView,
          downloadableLinearLayout, downloadableRecyclerView, expertQuotesLinearLayout,
          expertQuotesRecyclerView, expertsLinearLayout, expertsRecyclerView, imageView,
          questionAnswerLinearLayout, questionAnswerRecyclerView, sectionDescriptionSpace,
          sectionHeaderDivider, sectionHeaderSpace, titleTextView);
    }
    // Reached only by a break, with id holding the ID that was not found; getResourceName renders
    // it as package:id/entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
