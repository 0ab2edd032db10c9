/*
 * Exposes the fifteen child views of an academy-level layout as typed, final fields. The fields
 * fall into five groups (eligible, level one, level two, level three and member), each holding a
 * gravatar TextView, an ImageView and a TextView. Either inflate overload yields the root view and
 * passes it to bind. bind looks up every id in a fixed order and either returns a fully populated
 * binding or throws on the first view it cannot find. Once built, no field changes and none is
 * null.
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

/**
 * Only bind calls the private constructor, and only after all fifteen lookups succeed, so every
 * field stays non-null for the life of the object.
 */
public final class ComponentAcademyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eligibleGravatarTextView;

  /**
   * The image fields are typed as carbon.widget.ImageView. findChildViewById casts to the declared
   * type where it is called, so a view under one of these ids that is not that class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView eligibleImageView;

  @NonNull
  public final TextView eligibleTextView;

  @NonNull
  public final TextView levelOneGravatarTextView;

  @NonNull
  public final ImageView levelOneImageView;

  @NonNull
  public final TextView levelOneTextView;

  @NonNull
  public final TextView levelThreeGravatarTextView;

  @NonNull
  public final ImageView levelThreeImageView;

  @NonNull
  public final TextView levelThreeTextView;

  @NonNull
  public final TextView levelTwoGravatarTextView;

  @NonNull
  public final ImageView levelTwoImageView;

  @NonNull
  public final TextView levelTwoTextView;

  @NonNull
  public final TextView memberGravatarTextView;

  @NonNull
  public final ImageView memberImageView;

  @NonNull
  public final TextView memberTextView;

  private ComponentAcademyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eligibleGravatarTextView, @NonNull ImageView eligibleImageView,
      @NonNull TextView eligibleTextView, @NonNull TextView levelOneGravatarTextView,
      @NonNull ImageView levelOneImageView, @NonNull TextView levelOneTextView,
      @NonNull TextView levelThreeGravatarTextView, @NonNull ImageView levelThreeImageView,
      @NonNull TextView levelThreeTextView, @NonNull TextView levelTwoGravatarTextView,
      @NonNull ImageView levelTwoImageView, @NonNull TextView levelTwoTextView,
      @NonNull TextView memberGravatarTextView, @NonNull ImageView memberImageView,
      @NonNull TextView memberTextView) {
    this.rootView = rootView;
    this.eligibleGravatarTextView = eligibleGravatarTextView;
    this.eligibleImageView = eligibleImageView;
    this.eligibleTextView = eligibleTextView;
    this.levelOneGravatarTextView = levelOneGravatarTextView;
    this.levelOneImageView = levelOneImageView;
    this.levelOneTextView = levelOneTextView;
    this.levelThreeGravatarTextView = levelThreeGravatarTextView;
    this.levelThreeImageView = levelThreeImageView;
    this.levelThreeTextView = levelThreeTextView;
    this.levelTwoGravatarTextView = levelTwoGravatarTextView;
    this.levelTwoImageView = levelTwoImageView;
    this.levelTwoTextView = levelTwoTextView;
    this.memberGravatarTextView = memberGravatarTextView;
    this.memberImageView = memberImageView;
    this.memberTextView = memberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, typed as the carbon LinearLayout.
    return rootView;
  }

  @NonNull
  public static ComponentAcademyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAcademyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets LayoutInflater size the view from parent's
    // layout rules without adding it. attachToParent then decides whether addView runs, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_academy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAcademyLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it holds exactly the
      // id that failed. Lookups follow alphabetical field order, not screen order, so level_three
      // ids are checked before level_two ids. For example, with level_two_image_view and
      // member_text_view both absent, the message names level_two_image_view, because the member
      // lookups are never reached.
      id = R.id.eligible_gravatar_text_view;
      // findChildViewById searches only the descendants of rootView, so an id carried by the root
      // itself would not be found.
      TextView eligibleGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleGravatarTextView == null) {
        break missingId;
      }

      id = R.id.eligible_image_view;
      ImageView eligibleImageView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleImageView == null) {
        break missingId;
      }

      id = R.id.eligible_text_view;
      TextView eligibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleTextView == null) {
        break missingId;
      }

      id = R.id.level_one_gravatar_text_view;
      TextView levelOneGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelOneGravatarTextView == null) {
        break missingId;
      }

      id = R.id.level_one_image_view;
      ImageView levelOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (levelOneImageView == null) {
        break missingId;
      }

      id = R.id.level_one_text_view;
      TextView levelOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelOneTextView == null) {
        break missingId;
      }

      id = R.id.level_three_gravatar_text_view;
      TextView levelThreeGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeGravatarTextView == null) {
        break missingId;
      }

      id = R.id.level_three_image_view;
      ImageView levelThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeImageView == null) {
        break missingId;
      }

      id = R.id.level_three_text_view;
      TextView levelThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelThreeTextView == null) {
        break missingId;
      }

      id = R.id.level_two_gravatar_text_view;
      TextView levelTwoGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoGravatarTextView == null) {
        break missingId;
      }

      id = R.id.level_two_image_view;
      ImageView levelTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoImageView == null) {
        break missingId;
      }

      id = R.id.level_two_text_view;
      TextView levelTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoTextView == null) {
        break missingId;
      }

      id = R.id.member_gravatar_text_view;
      TextView memberGravatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberGravatarTextView == null) {
        break missingId;
      }

      id = R.id.member_image_view;
      ImageView memberImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberImageView == null) {
        break missingId;
      }

      id = R.id.member_text_view;
      TextView memberTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberTextView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two TextViews would still compile but would wire the
      // wrong views to the fields.
      return new ComponentAcademyLevelBinding((LinearLayout) rootView, eligibleGravatarTextView,
          eligibleImageView, eligibleTextView, levelOneGravatarTextView, levelOneImageView,
          levelOneTextView, levelThreeGravatarTextView, levelThreeImageView, levelThreeTextView,
          levelTwoGravatarTextView, levelTwoImageView, levelTwoTextView, memberGravatarTextView,
          memberImageView, memberTextView);
    }
    // getResourceName returns the full "package:type/name" form, so the message reads like
    // "com.jalleto.mdrtacademy:id/eligible_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
