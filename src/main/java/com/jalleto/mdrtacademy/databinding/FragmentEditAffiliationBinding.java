/*
 * Binds the edit-affiliation layout: a FrameLayout root holding a select-from-list row, two
 * checkable options for affiliated and independent, and text views for the affiliation type title
 * and the selected name. inflate builds the tree and passes its root to bind. bind looks up the
 * five views in a fixed order, and it either returns an object with all of them set or throws
 * NullPointerException naming the first one missing. The RelativeLayout type here comes from the
 * carbon widget library, not android.widget.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class FragmentEditAffiliationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionSelectFromList;

  /**
   * This option and the independent option are two separate CheckedTextView instances, each
   * holding its own checked state. Nothing in this class links them, so keeping at most one
   * checked is up to the code using the binding.
   */
  @NonNull
  public final CheckedTextView optionSelectIsAffiliated;

  @NonNull
  public final CheckedTextView optionSelectIsIndependent;

  @NonNull
  public final TextView txtAffiliationSelectedName;

  @NonNull
  public final TextView txtAffiliationTypeTitle;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private FragmentEditAffiliationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionSelectFromList,
      @NonNull CheckedTextView optionSelectIsAffiliated,
      @NonNull CheckedTextView optionSelectIsIndependent,
      @NonNull TextView txtAffiliationSelectedName, @NonNull TextView txtAffiliationTypeTitle) {
    this.rootView = rootView;
    this.actionSelectFromList = actionSelectFromList;
    this.optionSelectIsAffiliated = optionSelectIsAffiliated;
    this.optionSelectIsIndependent = optionSelectIsIndependent;
    this.txtAffiliationSelectedName = txtAffiliationSelectedName;
    this.txtAffiliationTypeTitle = txtAffiliationTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAffiliationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAffiliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the addView below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_affiliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAffiliationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id first, so a break always reports the view that failed. For
    // example, with only the type-title text missing, the first four lookups succeed and
    // txt_affiliation_type_title is named.
    missingId: {
      id = R.id.action_select_from_list;
      RelativeLayout actionSelectFromList = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectFromList == null) {
        break missingId;
      }

      id = R.id.option_select_is_affiliated;
      CheckedTextView optionSelectIsAffiliated = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsAffiliated == null) {
        break missingId;
      }

      id = R.id.option_select_is_independent;
      CheckedTextView optionSelectIsIndependent = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsIndependent == null) {
        break missingId;
      }

      id = R.id.txt_affiliation_selected_name;
      TextView txtAffiliationSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliationSelectedName == null) {
        break missingId;
      }

      id = R.id.txt_affiliation_type_title;
      TextView txtAffiliationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliationTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEditAffiliationBinding((FrameLayout) rootView, actionSelectFromList,
          optionSelectIsAffiliated, optionSelectIsIndependent, txtAffiliationSelectedName,
          txtAffiliationTypeTitle);
    }
    // Builds the message from the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
