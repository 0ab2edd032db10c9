/*
 * Binds the edit-login form: a RelativeLayout root with editable rows for email and password, an
 * error layout and an error message text view. inflate builds the tree and passes its root to
 * bind. bind finds the four views in order and either returns them with the root in one object or
 * throws NullPointerException naming the first one absent. The root is
 * android.widget.RelativeLayout, while the error layout is the carbon FrameLayout, so each must
 * match its declared class in the layout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;

public final class FragmentEditLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccountEditableRowComponent editRowEmail;

  @NonNull
  public final AccountEditableRowComponent editRowPassword;

  /**
   * Typed as carbon.widget.FrameLayout. If the layout declares a view of another class under this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout errorMessageLayout;

  @NonNull
  public final TextView profileLoginErrorMessageTextView;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private FragmentEditLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountEditableRowComponent editRowEmail,
      @NonNull AccountEditableRowComponent editRowPassword,
      @NonNull FrameLayout errorMessageLayout,
      @NonNull TextView profileLoginErrorMessageTextView) {
    this.rootView = rootView;
    this.editRowEmail = editRowEmail;
    this.editRowPassword = editRowPassword;
    this.errorMessageLayout = errorMessageLayout;
    this.profileLoginErrorMessageTextView = profileLoginErrorMessageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it.
    // Attachment happens only in the addView branch.
    View root = inflater.inflate(R.layout.fragment_edit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If the email row is missing, none of the other three are
    // searched, and edit_row_email is reported.
    missingId: {
      id = R.id.edit_row_email;
      AccountEditableRowComponent editRowEmail = ViewBindings.findChildViewById(rootView, id);
      if (editRowEmail == null) {
        break missingId;
      }

      id = R.id.edit_row_password;
      AccountEditableRowComponent editRowPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRowPassword == null) {
        break missingId;
      }

      // These two ids use camelCase names, unlike the rows above. The R.id constants must match
      // the layout's ids exactly as written.
      id = R.id.errorMessageLayout;
      FrameLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.profileLoginErrorMessageTextView;
      TextView profileLoginErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginErrorMessageTextView == null) {
        break missingId;
      }

      return new FragmentEditLoginBinding((RelativeLayout) rootView, editRowEmail, editRowPassword,
          errorMessageLayout, profileLoginErrorMessageTextView);
    }
    // id still holds whichever constant was assigned just before the break, and it is given by
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
