/*
 * Holds typed references to the views of the enrollment broker layout: a header section, the
 * affiliated and independent choice rows, and two production text views. inflate creates the
 * layout and passes its root to bind. Callers can also call bind directly on a tree that already
 * exists. bind resolves each view once, in a fixed order, and the private constructor only stores
 * the results. The fields are final, so every reference stays tied to the tree that bind was
 * given.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivityEnrollmentBrokerBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot; bind casts it to LinearLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included header is kept as its own binding, so callers reach its inner views through that
   * object rather than through a bare View.
   */
  @NonNull
  public final EnrollmentHeaderDetailBinding enrollmentHeader;

  @NonNull
  public final CheckedTextView optionSelectIsAffiliated;

  @NonNull
  public final CheckedTextView optionSelectIsIndependent;

  @NonNull
  public final TextView txtProductionHeadline;

  @NonNull
  public final TextView txtProductionSubHeadline;

  private ActivityEnrollmentBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull EnrollmentHeaderDetailBinding enrollmentHeader,
      @NonNull CheckedTextView optionSelectIsAffiliated,
      @NonNull CheckedTextView optionSelectIsIndependent, @NonNull TextView txtProductionHeadline,
      @NonNull TextView txtProductionSubHeadline) {
    this.rootView = rootView;
    this.enrollmentHeader = enrollmentHeader;
    this.optionSelectIsAffiliated = optionSelectIsAffiliated;
    this.optionSelectIsIndependent = optionSelectIsIndependent;
    this.txtProductionHeadline = txtProductionHeadline;
    this.txtProductionSubHeadline = txtProductionSubHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrollment_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentBrokerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.enrollmentHeader;
      // The header is looked up and bound first, so any failure inside its nested bind surfaces
      // before the other four lookups run.
      View enrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeader == null) {
        break missingId;
      }
      EnrollmentHeaderDetailBinding binding_enrollmentHeader = EnrollmentHeaderDetailBinding.bind(enrollmentHeader);

      id = R.id.option_select_is_affiliated;
      // findChildViewById is generic, so the CheckedTextView type is enforced by a cast at this
      // assignment; a view with this ID but another class throws ClassCastException here.
      CheckedTextView optionSelectIsAffiliated = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsAffiliated == null) {
        break missingId;
      }

      id = R.id.option_select_is_independent;
      CheckedTextView optionSelectIsIndependent = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectIsIndependent == null) {
        break missingId;
      }

      id = R.id.txt_production_headline;
      TextView txtProductionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionHeadline == null) {
        break missingId;
      }

      id = R.id.txt_production_sub_headline;
      TextView txtProductionSubHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionSubHeadline == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast happens here, after the
      // children are checked.
      return new ActivityEnrollmentBrokerBinding((LinearLayout) rootView, binding_enrollmentHeader,
          optionSelectIsAffiliated, optionSelectIsIndependent, txtProductionHeadline,
          txtProductionSubHeadline);
    }
    // Turns the numeric ID into its resource name for the message. Lookups run in field order, so
    // if both the header and the affiliated row are absent, the message names enrollmentHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
