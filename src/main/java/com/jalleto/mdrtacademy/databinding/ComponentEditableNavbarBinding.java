/*
 * Binds the component_editable_navbar layout, a RelativeLayout holding back and close images, a
 * progress bar, cancel and save texts, and a title. inflate builds the tree and passes the root to
 * bind. bind resolves six children by id in a fixed order and returns the holder, or throws a
 * NullPointerException naming the first id not found. The root is exposed both through getRoot and
 * as rlRootContainer.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentEditableNavbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * This is an alias of rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootContainer;

  @NonNull
  public final TextView txtBtnCancel;

  @NonNull
  public final TextView txtBtnSave;

  @NonNull
  public final TextView txtTitleSingle;

  private ComponentEditableNavbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBtnBack, @NonNull ImageView imgBtnClose, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout rlRootContainer, @NonNull TextView txtBtnCancel,
      @NonNull TextView txtBtnSave, @NonNull TextView txtTitleSingle) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnClose = imgBtnClose;
    this.pbLoader = pbLoader;
    this.rlRootContainer = rlRootContainer;
    this.txtBtnCancel = txtBtnCancel;
    this.txtBtnSave = txtBtnSave;
    this.txtTitleSingle = txtTitleSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditableNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEditableNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the new view with layout params derived
    // from parent. The manual addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_editable_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEditableNavbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on a break it names the first missing child. With
    // imgBtnBack and imgBtnClose found but pb_loader absent, the message names pb_loader and the
    // later views are never searched.
    missingId: {
      id = R.id.imgBtnBack;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      ImageView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // The root cast comes partway through the sequence, so a root that is not a RelativeLayout
      // throws a ClassCastException only after the first three lookups succeed.
      RelativeLayout rlRootContainer = (RelativeLayout) rootView;

      id = R.id.txtBtnCancel;
      TextView txtBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCancel == null) {
        break missingId;
      }

      id = R.id.txtBtnSave;
      TextView txtBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSave == null) {
        break missingId;
      }

      id = R.id.txt_title_single;
      TextView txtTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSingle == null) {
        break missingId;
      }

      return new ComponentEditableNavbarBinding((RelativeLayout) rootView, imgBtnBack, imgBtnClose,
          pbLoader, rlRootContainer, txtBtnCancel, txtBtnSave, txtTitleSingle);
    }
    // getResourceName turns the int id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
