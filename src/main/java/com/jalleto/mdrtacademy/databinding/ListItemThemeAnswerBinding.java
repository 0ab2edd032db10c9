/*
 * Connects the list_item_theme_answer layout to its LinearLayout root and three text views for
 * detail, response and statement. Either inflate method creates the tree, attaches it only on
 * request, and passes it to bind. bind finds each text view in a fixed order. It returns an
 * instance with all fields set, or throws with the name of the first missing view.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemThemeAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView themeAnswerDetailTextView;

  @NonNull
  public final TextView themeAnswerResponseTextView;

  @NonNull
  public final TextView themeAnswerStatementTextView;

  private ListItemThemeAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeAnswerDetailTextView, @NonNull TextView themeAnswerResponseTextView,
      @NonNull TextView themeAnswerStatementTextView) {
    this.rootView = rootView;
    this.themeAnswerDetailTextView = themeAnswerDetailTextView;
    this.themeAnswerResponseTextView = themeAnswerResponseTextView;
    this.themeAnswerStatementTextView = themeAnswerStatementTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThemeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThemeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_theme_answer, parent, false);
    if (attachToParent) {
      // Only here is the view added, and only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThemeAnswerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The checks run detail, response, statement. id records the current one so the failure
      // message can name it.
      id = R.id.themeAnswerDetailTextView;
      TextView themeAnswerDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeAnswerDetailTextView == null) {
        break missingId;
      }

      id = R.id.themeAnswerResponseTextView;
      TextView themeAnswerResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeAnswerResponseTextView == null) {
        break missingId;
      }

      id = R.id.themeAnswerStatementTextView;
      TextView themeAnswerStatementTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeAnswerStatementTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrong root class surfaces as
      // ClassCastException here.
      return new ListItemThemeAnswerBinding((LinearLayout) rootView, themeAnswerDetailTextView,
          themeAnswerResponseTextView, themeAnswerStatementTextView);
    }
    // For example, a layout without themeAnswerStatementTextView throws with that view's resource
    // name after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
