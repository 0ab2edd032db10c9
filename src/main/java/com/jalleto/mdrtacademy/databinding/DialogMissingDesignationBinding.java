/*
 * Wraps the dialog_missing_designation layout. inflate builds the view tree and bind looks up its
 * two required children, tvClose and tvDesc. It then returns a holder with direct references, or
 * throws NullPointerException naming the first absent id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogMissingDesignationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  /**
   * Platform TextView, while tvClose is the imported carbon TextView; each lookup in bind must
   * match the class used in the layout.
   */
  @NonNull
  public final android.widget.TextView tvDesc;

  private DialogMissingDesignationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull android.widget.TextView tvDesc) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissingDesignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingDesignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_missing_designation, parent, false);
    // The root is added here rather than by the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissingDesignationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to the carbon LinearLayout only once both children are found; any other
      // root class throws ClassCastException.
      return new DialogMissingDesignationBinding((LinearLayout) rootView, tvClose, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
