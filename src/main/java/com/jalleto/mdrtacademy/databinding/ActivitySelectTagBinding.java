/*
 * Binds the activity_select_tag layout, a LinearLayout root with a done text and a
 * SelectTagComponent, to typed fields. inflate builds the tree and passes it to bind. bind checks
 * the two children in order and throws on the first missing one, so a returned binding has both
 * fields set.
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
import com.jalleto.mdrtacademy.ui.components.SelectTagComponent;

public final class ActivitySelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final SelectTagComponent selectTagComponent;

  /**
   * Only bind calls this, and only after both lookups have returned non-null.
   */
  private ActivitySelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneTextView, @NonNull SelectTagComponent selectTagComponent) {
    this.rootView = rootView;
    this.doneTextView = doneTextView;
    this.selectTagComponent = selectTagComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the next step so
    // the view is added once, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.done_text_view;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.select_tag_component;
      // The lookup result is cast to SelectTagComponent, so a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      SelectTagComponent selectTagComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectTagComponent == null) {
        break missingId;
      }

      return new ActivitySelectTagBinding((LinearLayout) rootView, doneTextView, selectTagComponent);
    }
    // id still holds the id of the failed lookup. For example, it is select_tag_component when
    // only the done text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
