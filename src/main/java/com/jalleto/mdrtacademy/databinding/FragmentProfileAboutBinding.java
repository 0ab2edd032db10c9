/*
 * Binds the profile-about layout, rooted in a NestedScrollView, and keeps references to its bio,
 * company, email, location, interests and assessment containers, together with the text views and
 * the FlexboxLayout shown with them. One entry, assessmentCard, is not a view but a nested binding
 * built by LayoutAssessmentCardBinding.bind from the view found under its id. inflate inflates
 * unattached and calls bind, which checks each id in order and throws an exception naming the
 * first one it cannot find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.profile.ProfileAchievementComponent;

public final class FragmentProfileAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a binding class rather than a View; bind fills it from the view found under
   * R.id.assessmentCard.
   */
  @NonNull
  public final LayoutAssessmentCardBinding assessmentCard;

  /**
   * Shares its id name with the home screen's compAchievement but uses a different component
   * class; each binding casts the lookup result to its own type.
   */
  @NonNull
  public final ProfileAchievementComponent compAchievement;

  @NonNull
  public final FlexboxLayout flexBoxTags;

  @NonNull
  public final LinearLayout llAssessment;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView llEmptyBio;

  @NonNull
  public final TextView llEmptyInterests;

  @NonNull
  public final LinearLayout llInterests;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocation;

  private FragmentProfileAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutAssessmentCardBinding assessmentCard,
      @NonNull ProfileAchievementComponent compAchievement, @NonNull FlexboxLayout flexBoxTags,
      @NonNull LinearLayout llAssessment, @NonNull LinearLayout llBio,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llEmail, @NonNull TextView llEmptyBio,
      @NonNull TextView llEmptyInterests, @NonNull LinearLayout llInterests,
      @NonNull LinearLayout llLocation, @NonNull TextView tvBio, @NonNull TextView tvCompany,
      @NonNull TextView tvEmail, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.assessmentCard = assessmentCard;
    this.compAchievement = compAchievement;
    this.flexBoxTags = flexBoxTags;
    this.llAssessment = llAssessment;
    this.llBio = llBio;
    this.llCompany = llCompany;
    this.llEmail = llEmail;
    this.llEmptyBio = llEmptyBio;
    this.llEmptyInterests = llEmptyInterests;
    this.llInterests = llInterests;
    this.llLocation = llLocation;
    this.tvBio = tvBio;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated NestedScrollView; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found,
    // and every later id goes unchecked.
    missingId: {
      id = R.id.assessmentCard;
      // Looked up as a plain View, because this method leaves the card's contents to the nested
      // bind below.
      View assessmentCard = ViewBindings.findChildViewById(rootView, id);
      if (assessmentCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown inside the nested bind passes
      // straight out of this method, skipping the message at its end and leaving the later ids
      // unchecked.
      LayoutAssessmentCardBinding binding_assessmentCard = LayoutAssessmentCardBinding.bind(assessmentCard);

      id = R.id.compAchievement;
      ProfileAchievementComponent compAchievement = ViewBindings.findChildViewById(rootView, id);
      if (compAchievement == null) {
        break missingId;
      }

      id = R.id.flexBoxTags;
      FlexboxLayout flexBoxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxTags == null) {
        break missingId;
      }

      id = R.id.llAssessment;
      LinearLayout llAssessment = ViewBindings.findChildViewById(rootView, id);
      if (llAssessment == null) {
        break missingId;
      }

      id = R.id.llBio;
      LinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llEmptyBio;
      TextView llEmptyBio = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBio == null) {
        break missingId;
      }

      id = R.id.llEmptyInterests;
      TextView llEmptyInterests = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyInterests == null) {
        break missingId;
      }

      id = R.id.llInterests;
      LinearLayout llInterests = ViewBindings.findChildViewById(rootView, id);
      if (llInterests == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw card view, to the constructor. The NestedScrollView
      // cast throws ClassCastException if the root is of another class.
      return new FragmentProfileAboutBinding((NestedScrollView) rootView, binding_assessmentCard,
          compAchievement, flexBoxTags, llAssessment, llBio, llCompany, llEmail, llEmptyBio,
          llEmptyInterests, llInterests, llLocation, tvBio, tvCompany, tvEmail, tvLocation);
    }
    // id holds whichever lookup failed. For example, it holds R.id.llBio when the card,
    // achievement component, tag box and assessment container were found but the bio container was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
