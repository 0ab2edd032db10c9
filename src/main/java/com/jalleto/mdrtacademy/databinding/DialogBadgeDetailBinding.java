/*
 * Binds the badge detail dialog layout, rooted at a ConstraintLayout. inflate builds the views,
 * and bind finds seven children by id, returning them wrapped with the root or throwing with the
 * name of the first id it could not find. The imports make the short name Button mean
 * android.widget.Button and TextView mean carbon.widget.TextView. So btnClose and btnTakeAction
 * come from different widget libraries, as do lbUnlockedBadge and the two tv fields.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final carbon.widget.Button btnTakeAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView lbUnlockedBadge;

  /**
   * A RelativeLayout found by the toolbar id; code using this field gets only RelativeLayout
   * behaviour.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  private DialogBadgeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull carbon.widget.Button btnTakeAction, @NonNull ImageView ivImage,
      @NonNull TextView lbUnlockedBadge, @NonNull RelativeLayout toolbar,
      @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTakeAction = btnTakeAction;
    this.ivImage = ivImage;
    this.lbUnlockedBadge = lbUnlockedBadge;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's ConstraintLayout root even when a
    // parent is passed.
    View root = inflater.inflate(R.layout.dialog_badge_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order runs btnClose, btnTakeAction, ivImage, lbUnlockedBadge, toolbar,
    // tvDescription, tvTitle. With several absent, only the earliest in that list is named.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTakeAction;
      // The carbon Button is named in full because Button alone here means the android class. A
      // view with this id of another class throws ClassCastException.
      carbon.widget.Button btnTakeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lbUnlockedBadge;
      TextView lbUnlockedBadge = ViewBindings.findChildViewById(rootView, id);
      if (lbUnlockedBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after every child lookup has
      // succeeded.
      return new DialogBadgeDetailBinding((ConstraintLayout) rootView, btnClose, btnTakeAction,
          ivImage, lbUnlockedBadge, toolbar, tvDescription, tvTitle);
    }
    // getResourceName yields the full package, type and entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
