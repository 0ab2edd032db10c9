/*
 * Gives typed, final references to the views of the dialog_search_filter_goals layout so callers
 * need no findViewById calls. Both inflate overloads end in bind, which looks up each of the ten
 * required child views by ID and hands them to the private constructor. Since the constructor is
 * reachable only through bind, every field filled by a lookup is non-null. A missing child stops
 * bind with an exception instead of yielding a partly filled binding. Fields are assigned once and
 * never changed, and getRoot returns the layout's top-level RelativeLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogSearchFilterGoalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper filterViewFlipper;

  @NonNull
  public final LinearLayout llFrequencyBack;

  @NonNull
  public final LinearLayout llTypeBack;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlFrequency;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView textApply;

  /**
   * Plain platform TextView, named in full because the short name TextView in this file means the
   * carbon widget used for textApply.
   */
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvFrequency;

  @NonNull
  public final android.widget.TextView tvType;

  private DialogSearchFilterGoalsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper filterViewFlipper, @NonNull LinearLayout llFrequencyBack,
      @NonNull LinearLayout llTypeBack, @NonNull RelativeLayout rlApply,
      @NonNull RelativeLayout rlFrequency, @NonNull RelativeLayout rlType,
      @NonNull TextView textApply, @NonNull android.widget.TextView tvClose,
      @NonNull android.widget.TextView tvFrequency, @NonNull android.widget.TextView tvType) {
    this.rootView = rootView;
    this.filterViewFlipper = filterViewFlipper;
    this.llFrequencyBack = llFrequencyBack;
    this.llTypeBack = llTypeBack;
    this.rlApply = rlApply;
    this.rlFrequency = rlFrequency;
    this.rlType = rlType;
    this.textApply = textApply;
    this.tvClose = tvClose;
    this.tvFrequency = tvFrequency;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFilterGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFilterGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below; a non-null
    // parent still lets the inflater build layout params of the right type for the root.
    View root = inflater.inflate(R.layout.dialog_search_filter_goals, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly;
      // attaching happens before bind, so the root is already added even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFilterGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the exception code below with id still set to the view not found. Because id is assigned
    // before each lookup, the first missing view in this order is reported; if both rl_type and
    // tv_type are absent, rl_type is named.
    missingId: {
      id = R.id.filter_view_flipper;
      ViewFlipper filterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (filterViewFlipper == null) {
        break missingId;
      }

      id = R.id.ll_frequency_back;
      LinearLayout llFrequencyBack = ViewBindings.findChildViewById(rootView, id);
      if (llFrequencyBack == null) {
        break missingId;
      }

      id = R.id.ll_type_back;
      LinearLayout llTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (llTypeBack == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_frequency;
      RelativeLayout rlFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequency == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.text_apply;
      TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.tv_close;
      android.widget.TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      android.widget.TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_type;
      android.widget.TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new DialogSearchFilterGoalsBinding((RelativeLayout) rootView, filterViewFlipper,
          llFrequencyBack, llTypeBack, rlApply, rlFrequency, rlType, textApply, tvClose,
          tvFrequency, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
