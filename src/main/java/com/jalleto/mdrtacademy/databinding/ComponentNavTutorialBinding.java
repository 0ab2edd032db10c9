/*
 * Gives typed access to the component_nav_tutorial layout. inflate creates the view tree and
 * passes its root to bind. bind resolves eight required children in a fixed order, stops at the
 * first absent one, and throws with that id's resource name. The ninth field, tutorialRootView, is
 * the root itself rather than a child. The root must be an android.widget.RelativeLayout, since
 * bind casts it twice.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentNavTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tutorialArrowLinearLayout;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup; the same holds for
   * tutorialArrowTab3.
   */
  @NonNull
  public final View tutorialArrowTab1;

  @NonNull
  public final View tutorialArrowTab3;

  @NonNull
  public final TextView tutorialBackTextView;

  @NonNull
  public final TextView tutorialContentTextView;

  @NonNull
  public final TextView tutorialContinueTextView;

  /**
   * A carbon.widget.LinearLayout, unlike tutorialArrowLinearLayout, which is android.widget. The
   * layout must declare the matching class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout tutorialLinearLayout;

  /**
   * The same object as getRoot(). bind takes it from the root instead of searching among the
   * children.
   */
  @NonNull
  public final RelativeLayout tutorialRootView;

  @NonNull
  public final TextView tutorialTitleTextView;

  private ComponentNavTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tutorialArrowLinearLayout, @NonNull View tutorialArrowTab1,
      @NonNull View tutorialArrowTab3, @NonNull TextView tutorialBackTextView,
      @NonNull TextView tutorialContentTextView, @NonNull TextView tutorialContinueTextView,
      @NonNull carbon.widget.LinearLayout tutorialLinearLayout,
      @NonNull RelativeLayout tutorialRootView, @NonNull TextView tutorialTitleTextView) {
    this.rootView = rootView;
    this.tutorialArrowLinearLayout = tutorialArrowLinearLayout;
    this.tutorialArrowTab1 = tutorialArrowTab1;
    this.tutorialArrowTab3 = tutorialArrowTab3;
    this.tutorialBackTextView = tutorialBackTextView;
    this.tutorialContentTextView = tutorialContentTextView;
    this.tutorialContinueTextView = tutorialContinueTextView;
    this.tutorialLinearLayout = tutorialLinearLayout;
    this.tutorialRootView = tutorialRootView;
    this.tutorialTitleTextView = tutorialTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNavTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNavTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives this layout's root and not the
    // parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_nav_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNavTutorialBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message below.
      id = R.id.tutorial_arrow_linear_layout;
      LinearLayout tutorialArrowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowLinearLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_tab1;
      View tutorialArrowTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowTab1 == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow_tab3;
      View tutorialArrowTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowTab3 == null) {
        break missingId;
      }

      id = R.id.tutorial_back_text_view;
      TextView tutorialBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_content_text_view;
      TextView tutorialContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContentTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_continue_text_view;
      TextView tutorialContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContinueTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_linear_layout;
      // Assigning the generic result to this carbon type throws ClassCastException if the view
      // with this id is a plain android LinearLayout.
      carbon.widget.LinearLayout tutorialLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLinearLayout == null) {
        break missingId;
      }

      // No lookup and no null check, because findChildViewById searches only below the root, never
      // the root itself. The cast runs before the title lookup. So if the root is another class
      // and the title is also missing, the ClassCastException is thrown, not the missing-id error.
      RelativeLayout tutorialRootView = (RelativeLayout) rootView;

      id = R.id.tutorial_title_text_view;
      TextView tutorialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitleTextView == null) {
        break missingId;
      }

      return new ComponentNavTutorialBinding((RelativeLayout) rootView,
          tutorialArrowLinearLayout, tutorialArrowTab1, tutorialArrowTab3, tutorialBackTextView,
          tutorialContentTextView, tutorialContinueTextView, tutorialLinearLayout,
          tutorialRootView, tutorialTitleTextView);
    }
    // If only tutorial_title_text_view is absent, the seven lookups before it succeed, and id
    // still holds that title id when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
