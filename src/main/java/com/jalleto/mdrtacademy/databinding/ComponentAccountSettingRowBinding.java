/*
 * Exposes a settings row made of a leading icon, two title TextViews, a detail TextView, a caret
 * ImageView and a SwitchCompat toggle. inflate builds the view tree and hands it to bind. bind
 * resolves all six children in alphabetical id order and stops at the first missing one by
 * throwing NullPointerException with its resource name. All six are required, so a layout that
 * omits any of them fails at bind time rather than later, when a field is used.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAccountSettingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDetailCaret;

  @NonNull
  public final ImageView rowIcon;

  /**
   * The toggle field is an AppCompat SwitchCompat. A framework Switch under toggle_switch is not a
   * subclass of it, so the lookup's cast would throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitleExpanded;

  @NonNull
  public final TextView txtTitleSingle;

  private ComponentAccountSettingRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDetailCaret, @NonNull ImageView rowIcon,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextView txtDetail,
      @NonNull TextView txtTitleExpanded, @NonNull TextView txtTitleSingle) {
    this.rootView = rootView;
    this.imgDetailCaret = imgDetailCaret;
    this.rowIcon = rowIcon;
    this.toggleSwitch = toggleSwitch;
    this.txtDetail = txtDetail;
    this.txtTitleExpanded = txtTitleExpanded;
    this.txtTitleSingle = txtTitleSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.component_account_setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountSettingRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first failure ends them. For example, if
      // img_detail_caret and toggle_switch are both absent, only img_detail_caret appears in the
      // message.
      id = R.id.img_detail_caret;
      ImageView imgDetailCaret = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailCaret == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_expanded;
      TextView txtTitleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExpanded == null) {
        break missingId;
      }

      id = R.id.txt_title_single;
      TextView txtTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSingle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the child lookups above do not check the
      // root's class.
      return new ComponentAccountSettingRowBinding((LinearLayout) rootView, imgDetailCaret, rowIcon,
          toggleSwitch, txtDetail, txtTitleExpanded, txtTitleSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
