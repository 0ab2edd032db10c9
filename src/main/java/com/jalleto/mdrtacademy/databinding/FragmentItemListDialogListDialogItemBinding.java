/*
 * Binds a list item layout whose root view is itself the only view the binding exposes, so no
 * child lookup is needed. The inflate methods create the layout and call bind, which casts the
 * root to TextView and stores it in both fields.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalleto.mdrtacademy.R;

public final class FragmentItemListDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private FragmentItemListDialogListDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View rootView) {
    // bind checks for a null root explicitly, despite the @NonNull annotation, so a null argument
    // fails with a named NullPointerException instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root cast to TextView; any other root class throws ClassCastException
    // here.
    TextView text = (TextView) rootView;

    // Both arguments are the same object, so getRoot() and text always refer to one view.
    return new FragmentItemListDialogListDialogItemBinding((TextView) rootView, text);
  }
}
