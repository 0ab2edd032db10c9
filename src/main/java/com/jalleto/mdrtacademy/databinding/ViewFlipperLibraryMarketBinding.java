/*
 * Gives typed access to the five named views of the view_flipper_library_market layout: one
 * RelativeLayout, library_market_back, and four TextViews. A caller either inflates the layout
 * through one of the inflate overloads or hands an existing root to bind. Both routes end in bind,
 * which resolves every field by ID and returns a binding only when all are present.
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

public final class ViewFlipperLibraryMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout libraryMarketBack;

  @NonNull
  public final TextView libraryObjectionsTextView;

  @NonNull
  public final TextView libraryProspectingTextView;

  @NonNull
  public final TextView libraryReferralsTextView;

  @NonNull
  public final TextView libraryTargetMarketingTextView;

  private ViewFlipperLibraryMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout libraryMarketBack, @NonNull TextView libraryObjectionsTextView,
      @NonNull TextView libraryProspectingTextView, @NonNull TextView libraryReferralsTextView,
      @NonNull TextView libraryTargetMarketingTextView) {
    this.rootView = rootView;
    this.libraryMarketBack = libraryMarketBack;
    this.libraryObjectionsTextView = libraryObjectionsTextView;
    this.libraryProspectingTextView = libraryProspectingTextView;
    this.libraryReferralsTextView = libraryReferralsTextView;
    this.libraryTargetMarketingTextView = libraryTargetMarketingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperLibraryMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperLibraryMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is applied afterwards by addView, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.view_flipper_library_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperLibraryMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a break fires it holds the ID that was not
    // found. For example, if library_referrals_text_view is missing, the three earlier lookups
    // succeed, the fourth breaks, and the target marketing view is never looked up.
    missingId: {
      id = R.id.library_market_back;
      RelativeLayout libraryMarketBack = ViewBindings.findChildViewById(rootView, id);
      if (libraryMarketBack == null) {
        break missingId;
      }

      id = R.id.library_objections_text_view;
      TextView libraryObjectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryObjectionsTextView == null) {
        break missingId;
      }

      id = R.id.library_prospecting_text_view;
      TextView libraryProspectingTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryProspectingTextView == null) {
        break missingId;
      }

      id = R.id.library_referrals_text_view;
      TextView libraryReferralsTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryReferralsTextView == null) {
        break missingId;
      }

      id = R.id.library_target_marketing_text_view;
      TextView libraryTargetMarketingTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryTargetMarketingTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewFlipperLibraryMarketBinding((LinearLayout) rootView, libraryMarketBack,
          libraryObjectionsTextView, libraryProspectingTextView, libraryReferralsTextView,
          libraryTargetMarketingTextView);
    }
    // The resource name of the missing ID makes the error point at the view absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
