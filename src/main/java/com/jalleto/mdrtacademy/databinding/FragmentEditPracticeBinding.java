/*
 * Binds the edit-practice form: a LinearLayout root holding four editable rows for broker-dealer
 * affiliation, company affiliation, country and years in practice. inflate builds the view tree
 * and passes its root to bind. bind looks the rows up in that order and either returns an object
 * holding the root and all four, or throws NullPointerException with the resource name of the
 * first one missing. All four rows share one component type, so only their ids tell them apart.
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

public final class FragmentEditPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountEditableRowComponent editableActionBrokerDealerAffiliation;

  @NonNull
  public final AccountEditableRowComponent editableActionCompanyAffiliation;

  /**
   * Uses the same id constant as the country row in the address form. findChildViewById searches
   * only this root's tree, so both layouts can reuse the id.
   */
  @NonNull
  public final AccountEditableRowComponent editableActionCountry;

  @NonNull
  public final AccountEditableRowComponent editableActionYearsInPractice;

  /**
   * Private, so instances come only from bind after each row has been checked non-null.
   */
  private FragmentEditPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull AccountEditableRowComponent editableActionBrokerDealerAffiliation,
      @NonNull AccountEditableRowComponent editableActionCompanyAffiliation,
      @NonNull AccountEditableRowComponent editableActionCountry,
      @NonNull AccountEditableRowComponent editableActionYearsInPractice) {
    this.rootView = rootView;
    this.editableActionBrokerDealerAffiliation = editableActionBrokerDealerAffiliation;
    this.editableActionCompanyAffiliation = editableActionCompanyAffiliation;
    this.editableActionCountry = editableActionCountry;
    this.editableActionYearsInPractice = editableActionYearsInPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. addView below attaches the
    // root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPracticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks on null. If both the country and years-in-practice rows
    // are missing, the search stops at the country row and only editable_action_country is named.
    missingId: {
      id = R.id.editable_action_broker_dealer_affiliation;
      AccountEditableRowComponent editableActionBrokerDealerAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (editableActionBrokerDealerAffiliation == null) {
        break missingId;
      }

      id = R.id.editable_action_company_affiliation;
      AccountEditableRowComponent editableActionCompanyAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (editableActionCompanyAffiliation == null) {
        break missingId;
      }

      id = R.id.editable_action_country;
      AccountEditableRowComponent editableActionCountry = ViewBindings.findChildViewById(rootView, id);
      if (editableActionCountry == null) {
        break missingId;
      }

      // Unlike the three ids above, this id is camelCase, so the layout must declare it with
      // exactly this spelling.
      id = R.id.editableActionYearsInPractice;
      AccountEditableRowComponent editableActionYearsInPractice = ViewBindings.findChildViewById(rootView, id);
      if (editableActionYearsInPractice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // rows were found.
      return new FragmentEditPracticeBinding((LinearLayout) rootView,
          editableActionBrokerDealerAffiliation, editableActionCompanyAffiliation,
          editableActionCountry, editableActionYearsInPractice);
    }
    // getResourceName turns the id left over from the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
