/*
 * Gives typed access to the views of the fragment_learning_module_card layout: a FrameLayout root
 * holding a button, an image, a spacer, a description TextView and an AutofitTextView title. The
 * inflate overloads build that tree and hand its root to bind. bind checks the five children by id
 * in order and throws on the first one that is absent. Once bind returns, every public field is
 * non-null and getRoot returns the card view to place on screen.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentLearningModuleCardBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so it must be this layout's root or at least a view
   * of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final TextView textviewDescription;

  /**
   * The lookup result is assigned to an AutofitTextView variable, so the layout must declare the
   * title with that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView textviewTitle;

  private FragmentLearningModuleCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnViewMore, @NonNull ImageView imageView, @NonNull Space spacer1,
      @NonNull TextView textviewDescription, @NonNull AutofitTextView textviewTitle) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.imageView = imageView;
    this.spacer1 = spacer1;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningModuleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningModuleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card's own root instead of the parent. Attaching is done afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learning_module_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningModuleCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress so the message after a break names it. A card missing both
    // btn_view_more and textview_title reports only btn_view_more.
    missingId: {
      id = R.id.btn_view_more;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AutofitTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new FragmentLearningModuleCardBinding((FrameLayout) rootView, btnViewMore, imageView,
          spacer1, textviewDescription, textviewTitle);
    }
    // The resource name has the package:type/entry form, for example ending in id/spacer_1 when
    // the spacer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
