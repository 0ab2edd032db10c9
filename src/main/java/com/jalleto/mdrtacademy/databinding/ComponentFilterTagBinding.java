/*
 * Exposes the component_filter_tag layout as typed references: fourteen CheckedTextView children
 * and fourteen LinearLayout children whose names share the same fourteen suffixes, from balance to
 * time. Creation always goes through bind. A caller can pass an existing view to bind directly, or
 * use an inflate overload, which first builds the tree from the layout resource. bind resolves all
 * 28 ids one at a time and aborts with a NullPointerException naming the first id it cannot find.
 * It constructs the object only when every lookup succeeds. The binding holds nothing beyond these
 * final references.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Public fields are final and assigned only in the private constructor. Once a binding exists,
 * code reading a field such as ctTime never needs a null check.
 */
public final class ComponentFilterTagBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. The cast in bind fixes its type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camel-case form of its snake_case layout id; for example, ctBalance is
   * found through R.id.ct_balance.
   */
  @NonNull
  public final CheckedTextView ctBalance;

  @NonNull
  public final CheckedTextView ctBusiness;

  @NonNull
  public final CheckedTextView ctClient;

  @NonNull
  public final CheckedTextView ctCoaching;

  @NonNull
  public final CheckedTextView ctFact;

  @NonNull
  public final CheckedTextView ctHolistic;

  @NonNull
  public final CheckedTextView ctInsurance;

  @NonNull
  public final CheckedTextView ctObjections;

  @NonNull
  public final CheckedTextView ctProspecting;

  @NonNull
  public final CheckedTextView ctReferrals;

  @NonNull
  public final CheckedTextView ctStaffing;

  @NonNull
  public final CheckedTextView ctStudy;

  @NonNull
  public final CheckedTextView ctTarget;

  @NonNull
  public final CheckedTextView ctTime;

  /**
   * bind looks up these LinearLayout fields only after all fourteen CheckedTextView ids have
   * passed. A layout missing both ct_time and ll_time therefore reports ct_time.
   */
  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llCoaching;

  @NonNull
  public final LinearLayout llFact;

  @NonNull
  public final LinearLayout llHolistic;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llObjections;

  @NonNull
  public final LinearLayout llProspecting;

  @NonNull
  public final LinearLayout llReferrals;

  @NonNull
  public final LinearLayout llStaffing;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Receives the views in the same order that bind finds them. Because the constructor is private,
   * no caller can supply a partly resolved set.
   */
  private ComponentFilterTagBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctBalance, @NonNull CheckedTextView ctBusiness,
      @NonNull CheckedTextView ctClient, @NonNull CheckedTextView ctCoaching,
      @NonNull CheckedTextView ctFact, @NonNull CheckedTextView ctHolistic,
      @NonNull CheckedTextView ctInsurance, @NonNull CheckedTextView ctObjections,
      @NonNull CheckedTextView ctProspecting, @NonNull CheckedTextView ctReferrals,
      @NonNull CheckedTextView ctStaffing, @NonNull CheckedTextView ctStudy,
      @NonNull CheckedTextView ctTarget, @NonNull CheckedTextView ctTime,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llCoaching, @NonNull LinearLayout llFact,
      @NonNull LinearLayout llHolistic, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llObjections, @NonNull LinearLayout llProspecting,
      @NonNull LinearLayout llReferrals, @NonNull LinearLayout llStaffing,
      @NonNull LinearLayout llStudy, @NonNull LinearLayout llTarget, @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.ctBalance = ctBalance;
    this.ctBusiness = ctBusiness;
    this.ctClient = ctClient;
    this.ctCoaching = ctCoaching;
    this.ctFact = ctFact;
    this.ctHolistic = ctHolistic;
    this.ctInsurance = ctInsurance;
    this.ctObjections = ctObjections;
    this.ctProspecting = ctProspecting;
    this.ctReferrals = ctReferrals;
    this.ctStaffing = ctStaffing;
    this.ctStudy = ctStudy;
    this.ctTarget = ctTarget;
    this.ctTime = ctTime;
    this.llBalance = llBalance;
    this.llBusiness = llBusiness;
    this.llClient = llClient;
    this.llCoaching = llCoaching;
    this.llFact = llFact;
    this.llHolistic = llHolistic;
    this.llInsurance = llInsurance;
    this.llObjections = llObjections;
    this.llProspecting = llProspecting;
    this.llReferrals = llReferrals;
    this.llStaffing = llStaffing;
    this.llStudy = llStudy;
    this.llTarget = llTarget;
    this.llTime = llTime;
  }

  /**
   * Returns the narrowed LinearLayout type while still satisfying ViewBinding.getRoot, so callers
   * can use LinearLayout members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate. With no parent, no parent layout params are applied, and the
   * root stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ComponentFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false, so the parent only supplies layout params;
   * attaching is done here with addView. The parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ComponentFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from component_filter_tag and resolves every required child by
   * id below it.
   */
  @NonNull
  public static ComponentFilterTagBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is written before each lookup and left unchanged on a break, so the code after this block
    // always knows which id failed. The order of the checks decides which id is reported when
    // several are missing.
    missingId: {
      // Example: if only ct_coaching is absent, the first three lookups succeed and id becomes
      // R.id.ct_coaching. The null check then breaks, and the remaining 24 ids are never searched.
      id = R.id.ct_balance;
      CheckedTextView ctBalance = ViewBindings.findChildViewById(rootView, id);
      if (ctBalance == null) {
        break missingId;
      }

      id = R.id.ct_business;
      CheckedTextView ctBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ctBusiness == null) {
        break missingId;
      }

      id = R.id.ct_client;
      CheckedTextView ctClient = ViewBindings.findChildViewById(rootView, id);
      if (ctClient == null) {
        break missingId;
      }

      id = R.id.ct_coaching;
      CheckedTextView ctCoaching = ViewBindings.findChildViewById(rootView, id);
      if (ctCoaching == null) {
        break missingId;
      }

      id = R.id.ct_fact;
      CheckedTextView ctFact = ViewBindings.findChildViewById(rootView, id);
      if (ctFact == null) {
        break missingId;
      }

      id = R.id.ct_holistic;
      CheckedTextView ctHolistic = ViewBindings.findChildViewById(rootView, id);
      if (ctHolistic == null) {
        break missingId;
      }

      id = R.id.ct_insurance;
      CheckedTextView ctInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ctInsurance == null) {
        break missingId;
      }

      id = R.id.ct_objections;
      CheckedTextView ctObjections = ViewBindings.findChildViewById(rootView, id);
      if (ctObjections == null) {
        break missingId;
      }

      id = R.id.ct_prospecting;
      CheckedTextView ctProspecting = ViewBindings.findChildViewById(rootView, id);
      if (ctProspecting == null) {
        break missingId;
      }

      id = R.id.ct_referrals;
      CheckedTextView ctReferrals = ViewBindings.findChildViewById(rootView, id);
      if (ctReferrals == null) {
        break missingId;
      }

      id = R.id.ct_staffing;
      CheckedTextView ctStaffing = ViewBindings.findChildViewById(rootView, id);
      if (ctStaffing == null) {
        break missingId;
      }

      id = R.id.ct_study;
      CheckedTextView ctStudy = ViewBindings.findChildViewById(rootView, id);
      if (ctStudy == null) {
        break missingId;
      }

      id = R.id.ct_target;
      CheckedTextView ctTarget = ViewBindings.findChildViewById(rootView, id);
      if (ctTarget == null) {
        break missingId;
      }

      id = R.id.ct_time;
      CheckedTextView ctTime = ViewBindings.findChildViewById(rootView, id);
      if (ctTime == null) {
        break missingId;
      }

      // findChildViewById is generic and takes LinearLayout from this assignment. If the view with
      // this id belongs to another class, the assignment fails with a ClassCastException instead
      // of taking the missing-view path.
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_coaching;
      LinearLayout llCoaching = ViewBindings.findChildViewById(rootView, id);
      if (llCoaching == null) {
        break missingId;
      }

      id = R.id.ll_fact;
      LinearLayout llFact = ViewBindings.findChildViewById(rootView, id);
      if (llFact == null) {
        break missingId;
      }

      id = R.id.ll_holistic;
      LinearLayout llHolistic = ViewBindings.findChildViewById(rootView, id);
      if (llHolistic == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_objections;
      LinearLayout llObjections = ViewBindings.findChildViewById(rootView, id);
      if (llObjections == null) {
        break missingId;
      }

      id = R.id.ll_prospecting;
      LinearLayout llProspecting = ViewBindings.findChildViewById(rootView, id);
      if (llProspecting == null) {
        break missingId;
      }

      id = R.id.ll_referrals;
      LinearLayout llReferrals = ViewBindings.findChildViewById(rootView, id);
      if (llReferrals == null) {
        break missingId;
      }

      id = R.id.ll_staffing;
      LinearLayout llStaffing = ViewBindings.findChildViewById(rootView, id);
      if (llStaffing == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views. The root cast still requires the
      // bound view itself to be a LinearLayout.
      return new ComponentFilterTagBinding((LinearLayout) rootView, ctBalance, ctBusiness, ctClient,
          ctCoaching, ctFact, ctHolistic, ctInsurance, ctObjections, ctProspecting, ctReferrals,
          ctStaffing, ctStudy, ctTarget, ctTime, llBalance, llBusiness, llClient, llCoaching, llFact,
          llHolistic, llInsurance, llObjections, llProspecting, llReferrals, llStaffing, llStudy,
          llTarget, llTime);
    }
    // Runs only after a break. getResourceName converts the int id into a package:type/entry
    // string, so a missing ll_time yields a message ending in id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads need no throws clause, and it
    // propagates straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
