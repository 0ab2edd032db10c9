/*
 * Binds the fragment_level_up_production layout: an EditText for a production amount, cancel and
 * save TextViews, and a headline TextView under a carbon.widget.LinearLayout root. inflate builds
 * the tree, and bind finds the four children by id in declaration order before calling the private
 * constructor. Any missing child stops the process with a NullPointerException that names it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class FragmentLevelUpProductionBinding implements ViewBinding {
  /**
   * The root type is the carbon library's LinearLayout, not android.widget's. bind's cast
   * therefore fails with a ClassCastException if the layout root is a plain Android LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputProductionAmount;

  @NonNull
  public final TextView textActionCancel;

  @NonNull
  public final TextView textActionSave;

  @NonNull
  public final TextView textHeadlineYourProduction;

  /**
   * Reached only from bind after all four lookups succeed, so no field can hold null.
   */
  private FragmentLevelUpProductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputProductionAmount, @NonNull TextView textActionCancel,
      @NonNull TextView textActionSave, @NonNull TextView textHeadlineYourProduction) {
    this.rootView = rootView;
    this.etInputProductionAmount = etInputProductionAmount;
    this.textActionCancel = textActionCancel;
    this.textActionSave = textActionSave;
    this.textHeadlineYourProduction = textHeadlineYourProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelUpProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelUpProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root, not the parent, because attachToRoot is false. Attaching
    // happens separately, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level_up_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelUpProductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that, after a break, it holds the id of the first view
    // not found. If et_input_production_amount is absent, the save and cancel views are never
    // looked up.
    missingId: {
      id = R.id.et_input_production_amount;
      EditText etInputProductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInputProductionAmount == null) {
        break missingId;
      }

      id = R.id.text_action_cancel;
      TextView textActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (textActionCancel == null) {
        break missingId;
      }

      id = R.id.text_action_save;
      TextView textActionSave = ViewBindings.findChildViewById(rootView, id);
      if (textActionSave == null) {
        break missingId;
      }

      id = R.id.text_headline_your_production;
      TextView textHeadlineYourProduction = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineYourProduction == null) {
        break missingId;
      }

      // The same rootView is cast again for the constructor; it is the view handed to bind, not a
      // child.
      return new FragmentLevelUpProductionBinding((LinearLayout) rootView,
          etInputProductionAmount, textActionCancel, textActionSave, textHeadlineYourProduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
