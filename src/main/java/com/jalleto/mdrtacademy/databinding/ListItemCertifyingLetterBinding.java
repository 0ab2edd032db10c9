/*
 * Gives typed access to a row of list_item_certifying_letter: a carbon LinearLayout root with a
 * file icon, a remove icon and a file-name text. inflate builds the row and delegates to bind.
 * bind resolves the three children in order and fails with the name of the first one that is
 * absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemCertifyingLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the carbon ImageView type, unlike ivRemove, which is the platform ImageView. The
   * layout must use matching classes, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final TextView tvFileName;

  private ListItemCertifyingLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull android.widget.ImageView ivRemove, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivRemove = ivRemove;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCertifyingLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCertifyingLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for that container
    // without adding it; the explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.list_item_certifying_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCertifyingLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      android.widget.ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast is to carbon.widget.LinearLayout, matching the rootView field; a platform
      // LinearLayout root would fail here.
      return new ListItemCertifyingLetterBinding((LinearLayout) rootView, ivFile, ivRemove,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
