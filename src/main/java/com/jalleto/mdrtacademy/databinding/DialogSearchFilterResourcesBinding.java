/*
 * Binds the views of the dialog_search_filter_resources layout to typed final fields: a
 * ViewFlipper plus LinearLayout, RelativeLayout and text views. Control always runs from inflate
 * to bind to the private constructor. bind checks the ten child IDs one by one and aborts with a
 * NullPointerException naming the first one absent, so no instance exists with a missing view. The
 * instance holds no other state, and getRoot gives back the RelativeLayout that was bound.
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

public final class DialogSearchFilterResourcesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper filterViewFlipper;

  @NonNull
  public final LinearLayout llLengthBack;

  @NonNull
  public final LinearLayout llTypeBack;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Uses the carbon TextView imported above, unlike tvClose, tvLength and tvType, which are
   * platform TextViews; code reading these fields must use the matching class.
   */
  @NonNull
  public final TextView textApply;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvLength;

  @NonNull
  public final android.widget.TextView tvType;

  private DialogSearchFilterResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper filterViewFlipper, @NonNull LinearLayout llLengthBack,
      @NonNull LinearLayout llTypeBack, @NonNull RelativeLayout rlApply,
      @NonNull RelativeLayout rlLength, @NonNull RelativeLayout rlType,
      @NonNull TextView textApply, @NonNull android.widget.TextView tvClose,
      @NonNull android.widget.TextView tvLength, @NonNull android.widget.TextView tvType) {
    this.rootView = rootView;
    this.filterViewFlipper = filterViewFlipper;
    this.llLengthBack = llLengthBack;
    this.llTypeBack = llTypeBack;
    this.rlApply = rlApply;
    this.rlLength = rlLength;
    this.rlType = rlType;
    this.textApply = textApply;
    this.tvClose = tvClose;
    this.tvLength = tvLength;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFilterResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the returned root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFilterResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false here so it happens only through the explicit addView below,
    // while parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_search_filter_resources, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogSearchFilterResourcesBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this label on null; leaving the label falls through to the
    // error code, while finishing every check always returns.
    missingId: {
      id = R.id.filter_view_flipper;
      ViewFlipper filterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (filterViewFlipper == null) {
        break missingId;
      }

      id = R.id.ll_length_back;
      LinearLayout llLengthBack = ViewBindings.findChildViewById(rootView, id);
      if (llLengthBack == null) {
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

      id = R.id.rl_length;
      RelativeLayout rlLength = ViewBindings.findChildViewById(rootView, id);
      if (rlLength == null) {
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

      id = R.id.tv_length;
      android.widget.TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_type;
      android.widget.TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All lookups passed; casting rootView to RelativeLayout throws ClassCastException if bind
      // is handed a view of another type.
      return new DialogSearchFilterResourcesBinding((RelativeLayout) rootView, filterViewFlipper,
          llLengthBack, llTypeBack, rlApply, rlLength, rlType, textApply, tvClose, tvLength, tvType);
    }
    // The numeric ID becomes its resource name, for example "com.jalleto.mdrtacademy:id/tv_length",
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
