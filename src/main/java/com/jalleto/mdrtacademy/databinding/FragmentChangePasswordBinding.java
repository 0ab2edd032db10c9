/*
 * Binds the change-password layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the three editable rows for the current, new
 * and confirmed password under that root and wraps them, with the root, in one object whose fields
 * never change. bind also works on a tree inflated elsewhere, and it either returns an object with
 * every field set or throws NullPointerException naming the first row it cannot find.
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
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountEditableRowComponent editRowConfirmNewPassword;

  @NonNull
  public final AccountEditableRowComponent editRowCurrentPassword;

  @NonNull
  public final AccountEditableRowComponent editRowNewPassword;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AccountEditableRowComponent editRowConfirmNewPassword,
      @NonNull AccountEditableRowComponent editRowCurrentPassword,
      @NonNull AccountEditableRowComponent editRowNewPassword) {
    this.rootView = rootView;
    this.editRowConfirmNewPassword = editRowConfirmNewPassword;
    this.editRowCurrentPassword = editRowCurrentPassword;
    this.editRowNewPassword = editRowNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until whoever adds it to a container supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build layout params for the root. Passing
    // false and calling addView afterwards means the root is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching and leaves the labeled block on null, so the code after
    // the block reports only the first missing row. For example, if both the current and new
    // password rows are absent, only the current-password id is named.
    missingId: {
      id = R.id.edit_row_confirm_new_password;
      AccountEditableRowComponent editRowConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRowConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_row_current_password;
      AccountEditableRowComponent editRowCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRowCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_row_new_password;
      AccountEditableRowComponent editRowNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRowNewPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, editRowConfirmNewPassword,
          editRowCurrentPassword, editRowNewPassword);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
