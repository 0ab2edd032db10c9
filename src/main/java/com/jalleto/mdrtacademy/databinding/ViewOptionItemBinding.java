/*
 * Binds the view_option_item layout, a LinearLayout holding an ImageView imgSelected and a
 * TextView txtName. Each inflate overload loads the layout and calls bind, which checks for both
 * views in that order and throws, naming the first absent one.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtName;

  private ViewOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches afterwards, and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imgSelected is missing, the break fires before txtName is searched, so the message names
    // imgSelected even when both are absent.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewOptionItemBinding((LinearLayout) rootView, imgSelected, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
