/*
 * Holds references to four children of the view_flipper_library_advice layout: one RelativeLayout
 * and three TextViews, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the children in field order and returns a filled holder. If any lookup
 * fails, it throws a NullPointerException that names the first missing ID, so a returned holder
 * always has all four views.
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

/**
 * Fields are final and are set only by bind through the private constructor, so the holder cannot
 * be built with missing views.
 */
public final class ViewFlipperLibraryAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout libraryAdviceBack;

  @NonNull
  public final TextView libraryFactFindingTextView;

  @NonNull
  public final TextView libraryHolisticTextView;

  @NonNull
  public final TextView libraryInsuranceTextView;

  private ViewFlipperLibraryAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout libraryAdviceBack,
      @NonNull TextView libraryFactFindingTextView, @NonNull TextView libraryHolisticTextView,
      @NonNull TextView libraryInsuranceTextView) {
    this.rootView = rootView;
    this.libraryAdviceBack = libraryAdviceBack;
    this.libraryFactFindingTextView = libraryFactFindingTextView;
    this.libraryHolisticTextView = libraryHolisticTextView;
    this.libraryInsuranceTextView = libraryInsuranceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperLibraryAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without a parent's layout params; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperLibraryAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it to
    // parent only when asked. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_flipper_library_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperLibraryAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below with id still set to that lookup's
    // ID. For example, a missing library_holistic_text_view is reported by that name, after the
    // back view and the fact-finding view have been found.
    missingId: {
      id = R.id.library_advice_back;
      RelativeLayout libraryAdviceBack = ViewBindings.findChildViewById(rootView, id);
      if (libraryAdviceBack == null) {
        break missingId;
      }

      id = R.id.library_fact_finding_text_view;
      TextView libraryFactFindingTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryFactFindingTextView == null) {
        break missingId;
      }

      id = R.id.library_holistic_text_view;
      TextView libraryHolisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryHolisticTextView == null) {
        break missingId;
      }

      id = R.id.library_insurance_text_view;
      TextView libraryInsuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryInsuranceTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewFlipperLibraryAdviceBinding((LinearLayout) rootView, libraryAdviceBack,
          libraryFactFindingTextView, libraryHolisticTextView, libraryInsuranceTextView);
    }
    // Converts the failed ID to its resource name so the exception message says which view is
    // missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
