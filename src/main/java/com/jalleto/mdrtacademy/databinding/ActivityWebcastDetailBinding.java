/*
 * Holds typed references to the views of the activity_webcast_detail layout, so callers reach them
 * without looking them up again. Both inflate overloads build the view tree and pass it to bind.
 * bind finds twenty child views by ID in a fixed order. It casts the root to LinearLayout and
 * passes everything to the private constructor. The binding only stores references and changes no
 * view. Any missing ID stops binding with a NullPointerException that names the ID, so every field
 * of a returned binding is non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWebcastDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionAddToCalendar;

  @NonNull
  public final LinearLayout attendingMemberLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final LinearLayout llSettingsHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout registerButtonLayout;

  /**
   * bind assigns the lookup result to this custom type, so the view under signs_of_life_component
   * must be this class or a subclass. Any other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final SignsOfLifeComponent signsOfLifeComponent;

  /**
   * Typed as the circular image view from the imported library, so the layout's speaker_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView speakerAvatar;

  @NonNull
  public final TextView speakerNameLink;

  @NonNull
  public final TextView speakerRole;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView webcastDateTextView;

  @NonNull
  public final TextView webcastDescriptionTextView;

  @NonNull
  public final ImageView webcastImageView;

  @NonNull
  public final TextView webcastLongDescriptionTextView;

  @NonNull
  public final TextView webcastRegisterAction;

  @NonNull
  public final TextView webcastTimeTextView;

  @NonNull
  public final TextView webcastTitleTextView;

  @NonNull
  public final TextView webcastViewMoreTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the constructor checks
   * nothing itself. Many parameters share the TextView type, so the argument order in bind's
   * return must follow this parameter order. A swap would still compile but would bind the wrong
   * views.
   */
  private ActivityWebcastDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionAddToCalendar, @NonNull LinearLayout attendingMemberLayout,
      @NonNull ImageView closeButton, @NonNull TextView errorMessageTextView,
      @NonNull LinearLayout llSettingsHeader, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout registerButtonLayout, @NonNull SignsOfLifeComponent signsOfLifeComponent,
      @NonNull CircleImageView speakerAvatar, @NonNull TextView speakerNameLink,
      @NonNull TextView speakerRole, @NonNull TextView txtHeaderTitle,
      @NonNull TextView webcastDateTextView, @NonNull TextView webcastDescriptionTextView,
      @NonNull ImageView webcastImageView, @NonNull TextView webcastLongDescriptionTextView,
      @NonNull TextView webcastRegisterAction, @NonNull TextView webcastTimeTextView,
      @NonNull TextView webcastTitleTextView, @NonNull TextView webcastViewMoreTextView) {
    this.rootView = rootView;
    this.actionAddToCalendar = actionAddToCalendar;
    this.attendingMemberLayout = attendingMemberLayout;
    this.closeButton = closeButton;
    this.errorMessageTextView = errorMessageTextView;
    this.llSettingsHeader = llSettingsHeader;
    this.progressBar = progressBar;
    this.registerButtonLayout = registerButtonLayout;
    this.signsOfLifeComponent = signsOfLifeComponent;
    this.speakerAvatar = speakerAvatar;
    this.speakerNameLink = speakerNameLink;
    this.speakerRole = speakerRole;
    this.txtHeaderTitle = txtHeaderTitle;
    this.webcastDateTextView = webcastDateTextView;
    this.webcastDescriptionTextView = webcastDescriptionTextView;
    this.webcastImageView = webcastImageView;
    this.webcastLongDescriptionTextView = webcastLongDescriptionTextView;
    this.webcastRegisterAction = webcastRegisterAction;
    this.webcastTimeTextView = webcastTimeTextView;
    this.webcastTitleTextView = webcastTitleTextView;
    this.webcastViewMoreTextView = webcastViewMoreTextView;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root layout attributes that need a parent to build layout params are not
   * applied.
   */
  @NonNull
  public static ActivityWebcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the new root. Attachment is done
   * separately afterwards.
   */
  @NonNull
  public static ActivityWebcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than parent. This
    // guarantees bind searches the new layout and not the parent's tree.
    View root = inflater.inflate(R.layout.activity_webcast_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; it never produces a partial result. rootView must
   * be a LinearLayout, and it is cast only after all twenty lookups pass.
   */
  @NonNull
  public static ActivityWebcastDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing ID. Control never falls off the end of the block, because its last
    // statement returns.
    missingId: {
      // Each step writes id before its lookup, which is what lets the error message name the right
      // view. Example: if only close_button were absent, the first two lookups succeed and id is
      // left at R.id.close_button. The message then ends with that ID's resource name in Android's
      // package:type/entry form.
      id = R.id.action_add_to_calendar;
      TextView actionAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (actionAddToCalendar == null) {
        break missingId;
      }

      id = R.id.attending_member_layout;
      LinearLayout attendingMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendingMemberLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.ll_settings_header;
      LinearLayout llSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_button_layout;
      RelativeLayout registerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonLayout == null) {
        break missingId;
      }

      id = R.id.signs_of_life_component;
      SignsOfLifeComponent signsOfLifeComponent = ViewBindings.findChildViewById(rootView, id);
      if (signsOfLifeComponent == null) {
        break missingId;
      }

      id = R.id.speaker_avatar;
      CircleImageView speakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_name_link;
      TextView speakerNameLink = ViewBindings.findChildViewById(rootView, id);
      if (speakerNameLink == null) {
        break missingId;
      }

      id = R.id.speaker_role;
      TextView speakerRole = ViewBindings.findChildViewById(rootView, id);
      if (speakerRole == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.webcast_date_text_view;
      TextView webcastDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastDateTextView == null) {
        break missingId;
      }

      id = R.id.webcast_description_text_view;
      TextView webcastDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.webcast_image_view;
      ImageView webcastImageView = ViewBindings.findChildViewById(rootView, id);
      if (webcastImageView == null) {
        break missingId;
      }

      id = R.id.webcast_long_description_text_view;
      TextView webcastLongDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastLongDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.webcast_register_action;
      TextView webcastRegisterAction = ViewBindings.findChildViewById(rootView, id);
      if (webcastRegisterAction == null) {
        break missingId;
      }

      id = R.id.webcast_time_text_view;
      TextView webcastTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastTimeTextView == null) {
        break missingId;
      }

      id = R.id.webcast_title_text_view;
      TextView webcastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastTitleTextView == null) {
        break missingId;
      }

      id = R.id.webcast_view_more_text_view;
      TextView webcastViewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastViewMoreTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityWebcastDetailBinding((LinearLayout) rootView, actionAddToCalendar,
          attendingMemberLayout, closeButton, errorMessageTextView, llSettingsHeader, progressBar,
          registerButtonLayout, signsOfLifeComponent, speakerAvatar, speakerNameLink, speakerRole,
          txtHeaderTitle, webcastDateTextView, webcastDescriptionTextView, webcastImageView,
          webcastLongDescriptionTextView, webcastRegisterAction, webcastTimeTextView,
          webcastTitleTextView, webcastViewMoreTextView);
    }
    // Turns the numeric ID left by the failing step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a required view the layout lacks at bind time, instead of leaving a null to be
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
