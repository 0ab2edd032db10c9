/*
 * Binds the component_my_home_interests layout. inflate creates the tree, optionally under a
 * parent, and bind resolves two required children: a FlexboxLayout and a Button. The returned
 * instance's public fields are then never null. The root must be a LinearLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;

public final class ComponentMyHomeInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxTags;

  @NonNull
  public final Button myHomeSaveInterestsButton;

  /**
   * Private, so every instance comes from bind, which has already checked each view.
   */
  private ComponentMyHomeInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxTags, @NonNull Button myHomeSaveInterestsButton) {
    this.rootView = rootView;
    this.flexBoxTags = flexBoxTags;
    this.myHomeSaveInterestsButton = myHomeSaveInterestsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyHomeInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyHomeInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView does, so bind gets the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_my_home_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyHomeInterestsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the error names flexBoxTags, the
      // first one tried.
      id = R.id.flexBoxTags;
      FlexboxLayout flexBoxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxTags == null) {
        break missingId;
      }

      id = R.id.myHomeSaveInterestsButton;
      Button myHomeSaveInterestsButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeSaveInterestsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentMyHomeInterestsBinding((LinearLayout) rootView, flexBoxTags,
          myHomeSaveInterestsButton);
    }
    // For a layout holding flexBoxTags but no button, id is R.id.myHomeSaveInterestsButton at the
    // break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
