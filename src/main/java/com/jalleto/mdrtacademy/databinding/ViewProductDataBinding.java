/*
 * Binds the view_product_data layout, a LinearLayout with TextViews txtDescription and txtName.
 * The inflate overloads load the layout and delegate to bind, which searches for txtDescription,
 * then txtName, and throws on the first one missing.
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

public final class ViewProductDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  private ViewProductDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, so a break leaves it naming the missing one;
    // txtDescription is checked first and is the one reported if both are absent.
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ViewProductDataBinding((LinearLayout) rootView, txtDescription, txtName);
    }
    // Reached only via a break; the ID's resource name identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
