/*
 * Holds references to the views of the activity_resources_filter layout: three included filter
 * sections, a close button, an apply row with its label, and a reset label. bind looks up each
 * view beneath the LinearLayout root in order. Each included section is found as a plain View and
 * passed to its own binding class's bind, so that nested binding is built before the next id is
 * checked. The first absent id ends the lookup with a NullPointerException that names it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class ActivityResourcesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view; the included section's views are reached through
   * it.
   */
  @NonNull
  public final ComponentFilterGoalFrequencyBinding cfgFreq;

  @NonNull
  public final ComponentFilterResourceLengthBinding cfrLength;

  @NonNull
  public final ComponentFilterResourceTypeBinding cfrType;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout rlApply;

  /**
   * This is the carbon TextView, while textReset is the platform TextView, so the layout must use
   * those respective classes for the two labels.
   */
  @NonNull
  public final TextView textApply;

  @NonNull
  public final android.widget.TextView textReset;

  private ActivityResourcesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentFilterGoalFrequencyBinding cfgFreq,
      @NonNull ComponentFilterResourceLengthBinding cfrLength,
      @NonNull ComponentFilterResourceTypeBinding cfrType, @NonNull ImageView closeButton,
      @NonNull RelativeLayout rlApply, @NonNull TextView textApply,
      @NonNull android.widget.TextView textReset) {
    this.rootView = rootView;
    this.cfgFreq = cfgFreq;
    this.cfrLength = cfrLength;
    this.cfrType = cfrType;
    this.closeButton = closeButton;
    this.rlApply = rlApply;
    this.textApply = textApply;
    this.textReset = textReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root that bind casts;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resources_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cfgFreq;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind below.
      View cfgFreq = ViewBindings.findChildViewById(rootView, id);
      if (cfgFreq == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a child of the included layout,
      // before any later id here is checked.
      ComponentFilterGoalFrequencyBinding binding_cfgFreq = ComponentFilterGoalFrequencyBinding.bind(cfgFreq);

      id = R.id.cfrLength;
      View cfrLength = ViewBindings.findChildViewById(rootView, id);
      if (cfrLength == null) {
        break missingId;
      }
      ComponentFilterResourceLengthBinding binding_cfrLength = ComponentFilterResourceLengthBinding.bind(cfrLength);

      id = R.id.cfrType;
      View cfrType = ViewBindings.findChildViewById(rootView, id);
      if (cfrType == null) {
        break missingId;
      }
      ComponentFilterResourceTypeBinding binding_cfrType = ComponentFilterResourceTypeBinding.bind(cfrType);

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      // RelativeLayout here is the imported carbon widget, not the platform class.
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.text_apply;
      TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_reset;
      android.widget.TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      // The object keeps the nested bindings, not the included views, so callers reach section
      // views through cfgFreq, cfrLength and cfrType.
      return new ActivityResourcesFilterBinding((LinearLayout) rootView, binding_cfgFreq,
          binding_cfrLength, binding_cfrType, closeButton, rlApply, textApply, textReset);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
