/*
 * Binds the R.layout.activity_edit_interests tree to two typed fields, a tag selection component
 * and a navigation bar. inflate builds the tree and calls bind. bind looks up componentSelectTag
 * first and editable_nav_bar second, then returns a complete binding or throws for the first
 * missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;
import com.jalleto.mdrtacademy.ui.components.SelectTagComponent;

public final class ActivityEditInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the project's own SelectTagComponent, so the view under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final SelectTagComponent componentSelectTag;

  @NonNull
  public final EditableNavBar editableNavBar;

  private ActivityEditInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectTagComponent componentSelectTag, @NonNull EditableNavBar editableNavBar) {
    this.rootView = rootView;
    this.componentSelectTag = componentSelectTag;
    this.editableNavBar = editableNavBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_edit_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInterestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, only
      // componentSelectTag appears in the message.
      id = R.id.componentSelectTag;
      SelectTagComponent componentSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (componentSelectTag == null) {
        break missingId;
      }

      id = R.id.editable_nav_bar;
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityEditInterestsBinding((LinearLayout) rootView, componentSelectTag,
          editableNavBar);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
