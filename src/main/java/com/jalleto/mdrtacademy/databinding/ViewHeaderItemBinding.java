/*
 * Binds the view_header_item layout, whose FrameLayout root must contain a TextView with ID
 * txtTitle; inflate loads the layout and bind performs the lookup.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private ViewHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off at inflation and done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so the single null check decides between returning the binding
    // and throwing with txtTitle's resource name.
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ViewHeaderItemBinding((FrameLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
