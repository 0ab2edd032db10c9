/*
 * Gives typed access to the five named views of the view_flipper_library_manage layout, with
 * library_manage_back held as a RelativeLayout and the rest as TextViews. Inflation and binding
 * follow one path: each inflate overload loads the layout, optionally adds it to a parent, and
 * returns bind's result. bind fails fast on the first required view it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperLibraryManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libraryBusinessTextView;

  @NonNull
  public final TextView libraryClientTextView;

  @NonNull
  public final RelativeLayout libraryManageBack;

  @NonNull
  public final TextView libraryStaffingTextView;

  @NonNull
  public final TextView libraryTimeTextView;

  private ViewFlipperLibraryManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libraryBusinessTextView, @NonNull TextView libraryClientTextView,
      @NonNull RelativeLayout libraryManageBack, @NonNull TextView libraryStaffingTextView,
      @NonNull TextView libraryTimeTextView) {
    this.rootView = rootView;
    this.libraryBusinessTextView = libraryBusinessTextView;
    this.libraryClientTextView = libraryClientTextView;
    this.libraryManageBack = libraryManageBack;
    this.libraryStaffingTextView = libraryStaffingTextView;
    this.libraryTimeTextView = libraryTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperLibraryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, as if parent were null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperLibraryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the root pick up the parent's layout params
    // without being added yet; the explicit addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_flipper_library_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperLibraryManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: business, client, manage back, staffing, time. The first null
    // jumps past the return to the throw below, with id still set to that view's ID.
    missingId: {
      id = R.id.library_business_text_view;
      TextView libraryBusinessTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryBusinessTextView == null) {
        break missingId;
      }

      id = R.id.library_client_text_view;
      TextView libraryClientTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryClientTextView == null) {
        break missingId;
      }

      id = R.id.library_manage_back;
      RelativeLayout libraryManageBack = ViewBindings.findChildViewById(rootView, id);
      if (libraryManageBack == null) {
        break missingId;
      }

      id = R.id.library_staffing_text_view;
      TextView libraryStaffingTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryStaffingTextView == null) {
        break missingId;
      }

      id = R.id.library_time_text_view;
      TextView libraryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryTimeTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException unless
      // the root is a LinearLayout.
      return new ViewFlipperLibraryManageBinding((LinearLayout) rootView, libraryBusinessTextView,
          libraryClientTextView, libraryManageBack, libraryStaffingTextView, libraryTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
