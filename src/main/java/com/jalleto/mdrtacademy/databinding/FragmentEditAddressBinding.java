/*
 * Binds the edit-address form: a LinearLayout root holding six editable rows for country, state,
 * two address lines, city and zip code. inflate builds the tree and passes its root to bind. bind
 * looks each row up in the order declared, stops at the first absent one, and throws
 * NullPointerException with that row's resource name. Otherwise it returns one object holding the
 * root and all six rows. Every row has the same component type, so only the ids tell the rows
 * apart; the types give no check against two ids being swapped in the layout.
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

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountEditableRowComponent editableActionCountry;

  @NonNull
  public final AccountEditableRowComponent editableActionState;

  @NonNull
  public final AccountEditableRowComponent editableInputAddress1;

  @NonNull
  public final AccountEditableRowComponent editableInputAddress2;

  @NonNull
  public final AccountEditableRowComponent editableInputCity;

  @NonNull
  public final AccountEditableRowComponent editableInputZipCode;

  /**
   * Private, so instances exist only after bind has found every row.
   */
  private FragmentEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AccountEditableRowComponent editableActionCountry,
      @NonNull AccountEditableRowComponent editableActionState,
      @NonNull AccountEditableRowComponent editableInputAddress1,
      @NonNull AccountEditableRowComponent editableInputAddress2,
      @NonNull AccountEditableRowComponent editableInputCity,
      @NonNull AccountEditableRowComponent editableInputZipCode) {
    this.rootView = rootView;
    this.editableActionCountry = editableActionCountry;
    this.editableActionState = editableActionState;
    this.editableInputAddress1 = editableInputAddress1;
    this.editableInputAddress2 = editableInputAddress2;
    this.editableInputCity = editableInputCity;
    this.editableInputZipCode = editableInputZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the root's layout params. Passing false and calling addView
    // afterwards attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is country, state, address 1, address 2, city, zip. If address 2 and zip are both
    // missing, the search stops at address 2 and only that name is reported; the city and zip
    // lookups never run.
    missingId: {
      id = R.id.editable_action_country;
      AccountEditableRowComponent editableActionCountry = ViewBindings.findChildViewById(rootView, id);
      if (editableActionCountry == null) {
        break missingId;
      }

      id = R.id.editable_action_state;
      AccountEditableRowComponent editableActionState = ViewBindings.findChildViewById(rootView, id);
      if (editableActionState == null) {
        break missingId;
      }

      id = R.id.editable_input_address_1;
      AccountEditableRowComponent editableInputAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editableInputAddress1 == null) {
        break missingId;
      }

      id = R.id.editable_input_address_2;
      AccountEditableRowComponent editableInputAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editableInputAddress2 == null) {
        break missingId;
      }

      id = R.id.editable_input_city;
      AccountEditableRowComponent editableInputCity = ViewBindings.findChildViewById(rootView, id);
      if (editableInputCity == null) {
        break missingId;
      }

      id = R.id.editable_input_zip_code;
      AccountEditableRowComponent editableInputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editableInputZipCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all six rows were found.
      return new FragmentEditAddressBinding((LinearLayout) rootView, editableActionCountry,
          editableActionState, editableInputAddress1, editableInputAddress2, editableInputCity,
          editableInputZipCode);
    }
    // id still holds the constant of the row that broke out of the block, and it is turned into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
