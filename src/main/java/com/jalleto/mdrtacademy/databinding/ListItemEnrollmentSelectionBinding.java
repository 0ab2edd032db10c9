/*
 * Wraps the single text view of an enrollment-selection row from list_item_enrollment_selection,
 * under a LinearLayout root. inflate builds the row, and bind verifies that the text view is
 * present before returning the holder.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemEnrollmentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enrollmentSelectionListItemTextView;

  private ListItemEnrollmentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enrollmentSelectionListItemTextView) {
    this.rootView = rootView;
    this.enrollmentSelectionListItemTextView = enrollmentSelectionListItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnrollmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnrollmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_enrollment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnrollmentSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, the exception can name only enrollmentSelectionListItemTextView.
    missingId: {
      id = R.id.enrollmentSelectionListItemTextView;
      TextView enrollmentSelectionListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSelectionListItemTextView == null) {
        break missingId;
      }

      // A root of any class other than the platform LinearLayout fails this cast.
      return new ListItemEnrollmentSelectionBinding((LinearLayout) rootView,
          enrollmentSelectionListItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
