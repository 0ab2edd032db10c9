/*
 * Binds the R.layout.activity_edit_bio tree to typed fields for its navigation bar, bio text field
 * and count label. The inflate methods build the tree and then call bind, while bind looks up
 * three ids in order. bind returns a complete binding or throws on the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

/**
 * All three view fields are required, so an instance exists only when bind has found each one.
 */
public final class ActivityEditBioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final TextView tvCount;

  private ActivityEditBioBinding(@NonNull LinearLayout rootView,
      @NonNull EditableNavBar editableNavBar, @NonNull EditText etBio, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.editableNavBar = editableNavBar;
    this.etBio = etBio;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false so that it returns the layout root
    // itself; attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.activity_edit_bio, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.editable_nav_bar;
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditBioBinding((LinearLayout) rootView, editableNavBar, etBio, tvCount);
    }
    // For example, if editable_nav_bar and etBio are found but tvCount is not, id holds
    // R.id.tvCount and the exception message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
