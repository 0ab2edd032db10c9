/*
 * Holds typed references to the views of the membership benefits screen: a LinearLayout root with
 * a header, page and section titles, a close button and seven MemberBenefitComponent views.
 * inflate builds R.layout.activity_benefits_of_membership and passes the tree to bind, which can
 * also be called on an existing tree. bind finds each child by id in a fixed order, stops at the
 * first one missing and reports its resource name, and otherwise builds an instance whose final
 * fields all hold views.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.MemberBenefitComponent;

public final class ActivityBenefitsOfMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MemberBenefitComponent is the project's own view class; the view under benefit_academy_center,
   * and under each benefit_ id after it, must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MemberBenefitComponent benefitAcademyCenter;

  @NonNull
  public final MemberBenefitComponent benefitBimonthlyWebcasts;

  @NonNull
  public final MemberBenefitComponent benefitENewsletter;

  @NonNull
  public final MemberBenefitComponent benefitEventAccess;

  @NonNull
  public final MemberBenefitComponent benefitMdrtMentoring;

  @NonNull
  public final MemberBenefitComponent benefitNetworkWithMdrt;

  @NonNull
  public final MemberBenefitComponent benefitOnTheGo;

  @NonNull
  public final ImageView closeButton;

  /**
   * A LinearLayout found beneath the root, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSettingsHeader;

  @NonNull
  public final TextView txtPageSubtitle;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtSectionTitleConnect;

  @NonNull
  public final TextView txtSectionTitleExclusives;

  /**
   * Only bind calls this, once all thirteen lookups succeed; the parameter order must match the
   * argument order used there.
   */
  private ActivityBenefitsOfMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull MemberBenefitComponent benefitAcademyCenter,
      @NonNull MemberBenefitComponent benefitBimonthlyWebcasts,
      @NonNull MemberBenefitComponent benefitENewsletter,
      @NonNull MemberBenefitComponent benefitEventAccess,
      @NonNull MemberBenefitComponent benefitMdrtMentoring,
      @NonNull MemberBenefitComponent benefitNetworkWithMdrt,
      @NonNull MemberBenefitComponent benefitOnTheGo, @NonNull ImageView closeButton,
      @NonNull LinearLayout llSettingsHeader, @NonNull TextView txtPageSubtitle,
      @NonNull TextView txtPageTitle, @NonNull TextView txtSectionTitleConnect,
      @NonNull TextView txtSectionTitleExclusives) {
    this.rootView = rootView;
    this.benefitAcademyCenter = benefitAcademyCenter;
    this.benefitBimonthlyWebcasts = benefitBimonthlyWebcasts;
    this.benefitENewsletter = benefitENewsletter;
    this.benefitEventAccess = benefitEventAccess;
    this.benefitMdrtMentoring = benefitMdrtMentoring;
    this.benefitNetworkWithMdrt = benefitNetworkWithMdrt;
    this.benefitOnTheGo = benefitOnTheGo;
    this.closeButton = closeButton;
    this.llSettingsHeader = llSettingsHeader;
    this.txtPageSubtitle = txtPageSubtitle;
    this.txtPageTitle = txtPageTitle;
    this.txtSectionTitleConnect = txtSectionTitleConnect;
    this.txtSectionTitleExclusives = txtSectionTitleExclusives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsOfMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsOfMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the new root rather than the parent is returned and
    // bound; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_benefits_of_membership, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout; the cast in the return fails otherwise.
   */
  @NonNull
  public static ActivityBenefitsOfMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id left at the id it just tried. Example: a layout
    // lacking close_button passes the seven benefit lookups, sets id to R.id.close_button, gets
    // null and breaks, so the message names close_button.
    missingId: {
      id = R.id.benefit_academy_center;
      MemberBenefitComponent benefitAcademyCenter = ViewBindings.findChildViewById(rootView, id);
      if (benefitAcademyCenter == null) {
        break missingId;
      }

      id = R.id.benefit_bimonthly_webcasts;
      MemberBenefitComponent benefitBimonthlyWebcasts = ViewBindings.findChildViewById(rootView, id);
      if (benefitBimonthlyWebcasts == null) {
        break missingId;
      }

      id = R.id.benefit_e_newsletter;
      MemberBenefitComponent benefitENewsletter = ViewBindings.findChildViewById(rootView, id);
      if (benefitENewsletter == null) {
        break missingId;
      }

      id = R.id.benefit_event_access;
      MemberBenefitComponent benefitEventAccess = ViewBindings.findChildViewById(rootView, id);
      if (benefitEventAccess == null) {
        break missingId;
      }

      id = R.id.benefit_mdrt_mentoring;
      MemberBenefitComponent benefitMdrtMentoring = ViewBindings.findChildViewById(rootView, id);
      if (benefitMdrtMentoring == null) {
        break missingId;
      }

      id = R.id.benefit_network_with_mdrt;
      MemberBenefitComponent benefitNetworkWithMdrt = ViewBindings.findChildViewById(rootView, id);
      if (benefitNetworkWithMdrt == null) {
        break missingId;
      }

      id = R.id.benefit_on_the_go;
      MemberBenefitComponent benefitOnTheGo = ViewBindings.findChildViewById(rootView, id);
      if (benefitOnTheGo == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_settings_header;
      LinearLayout llSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHeader == null) {
        break missingId;
      }

      id = R.id.txt_page_subtitle;
      TextView txtPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_section_title_connect;
      TextView txtSectionTitleConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitleConnect == null) {
        break missingId;
      }

      id = R.id.txt_section_title_exclusives;
      TextView txtSectionTitleExclusives = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitleExclusives == null) {
        break missingId;
      }

      // Reached only with all thirteen views found; the root cast comes last, so a wrong root type
      // with complete children throws ClassCastException here.
      return new ActivityBenefitsOfMembershipBinding((LinearLayout) rootView, benefitAcademyCenter,
          benefitBimonthlyWebcasts, benefitENewsletter, benefitEventAccess, benefitMdrtMentoring,
          benefitNetworkWithMdrt, benefitOnTheGo, closeButton, llSettingsHeader, txtPageSubtitle,
          txtPageTitle, txtSectionTitleConnect, txtSectionTitleExclusives);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required id fails at bind time instead of on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
