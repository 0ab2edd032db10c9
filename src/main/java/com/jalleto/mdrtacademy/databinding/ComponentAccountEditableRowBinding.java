/*
 * Exposes an editable account row in which a title sits beside a Material TextInputLayout and its
 * TextInputEditText, plus a separate TextView and a plain View. The inflate overloads produce the
 * root and pass it to bind. bind resolves five child ids in alphabetical order and reuses the root
 * itself for layoutCountryOrTerritory. It either returns a binding whose fields are all non-null
 * or throws NullPointerException naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalleto.mdrtacademy.R;

public final class ComponentAccountEditableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextInput;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final View fakeEditTextLine;

  @NonNull
  public final TextView fakeEditTxtInput;

  /**
   * This is the same object as the one getRoot() returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutCountryOrTerritory;

  @NonNull
  public final TextView txtTitle;

  private ComponentAccountEditableRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextInput, @NonNull TextInputLayout editTextInputLayout,
      @NonNull View fakeEditTextLine, @NonNull TextView fakeEditTxtInput,
      @NonNull LinearLayout layoutCountryOrTerritory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.editTextInputLayout = editTextInputLayout;
    this.fakeEditTextLine = fakeEditTextLine;
    this.fakeEditTxtInput = fakeEditTxtInput;
    this.layoutCountryOrTerritory = layoutCountryOrTerritory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountEditableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountEditableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent without
    // attaching it. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_account_editable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountEditableRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id tracks the view being looked up so the throw reports the one that failed. With
      // edit_text_input and txt_title both absent, the message names edit_text_input, because it
      // is checked first.
      id = R.id.edit_text_input;
      TextInputEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.edit_text_input_layout;
      // The input layout and its edit text are looked up independently, and both must be present
      // even though one wraps the other.
      TextInputLayout editTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fake_edit_text_line;
      View fakeEditTextLine = ViewBindings.findChildViewById(rootView, id);
      if (fakeEditTextLine == null) {
        break missingId;
      }

      id = R.id.fake_edit_txt_input;
      TextView fakeEditTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (fakeEditTxtInput == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast and reused. This field therefore can never be
      // reported missing, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutCountryOrTerritory = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as layoutCountryOrTerritory.
      return new ComponentAccountEditableRowBinding((LinearLayout) rootView, editTextInput,
          editTextInputLayout, fakeEditTextLine, fakeEditTxtInput, layoutCountryOrTerritory,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
