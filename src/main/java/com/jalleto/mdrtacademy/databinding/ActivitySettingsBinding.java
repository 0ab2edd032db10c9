/*
 * Binds the activity_settings layout, a LinearLayout root with a back icon and nine SwitchCompat
 * toggles, to typed fields. One toggle is the push notification switch; the other eight are named
 * for answers, bio, company, email, interests, location, public goals and questions. inflate
 * creates the tree and passes it to bind, and bind can also wrap an existing tree. bind checks all
 * ten children in a fixed order and throws NullPointerException naming the first missing one, so a
 * returned binding holds no null field. The class itself neither reads nor sets any switch state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat notificationPushSwitch;

  @NonNull
  public final SwitchCompat switchAnswers;

  @NonNull
  public final SwitchCompat switchBio;

  @NonNull
  public final SwitchCompat switchCompany;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchInterests;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final SwitchCompat switchPublicGoals;

  @NonNull
  public final SwitchCompat switchQuestions;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwitchCompat notificationPushSwitch, @NonNull SwitchCompat switchAnswers,
      @NonNull SwitchCompat switchBio, @NonNull SwitchCompat switchCompany,
      @NonNull SwitchCompat switchEmail, @NonNull SwitchCompat switchInterests,
      @NonNull SwitchCompat switchLocation, @NonNull SwitchCompat switchPublicGoals,
      @NonNull SwitchCompat switchQuestions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.notificationPushSwitch = notificationPushSwitch;
    this.switchAnswers = switchAnswers;
    this.switchBio = switchBio;
    this.switchCompany = switchCompany;
    this.switchEmail = switchEmail;
    this.switchInterests = switchInterests;
    this.switchLocation = switchLocation;
    this.switchPublicGoals = switchPublicGoals;
    this.switchQuestions = switchQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. The parent supplies layout
    // params without the inflater adding the view, and the view is then added exactly once below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below. id is set
    // before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. A layout missing both
      // notification_push_switch and switchEmail fails naming notification_push_switch, because it
      // is checked earlier.
      id = R.id.notification_push_switch;
      SwitchCompat notificationPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushSwitch == null) {
        break missingId;
      }

      id = R.id.switchAnswers;
      SwitchCompat switchAnswers = ViewBindings.findChildViewById(rootView, id);
      if (switchAnswers == null) {
        break missingId;
      }

      id = R.id.switchBio;
      SwitchCompat switchBio = ViewBindings.findChildViewById(rootView, id);
      if (switchBio == null) {
        break missingId;
      }

      id = R.id.switchCompany;
      SwitchCompat switchCompany = ViewBindings.findChildViewById(rootView, id);
      if (switchCompany == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchCompat switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchInterests;
      SwitchCompat switchInterests = ViewBindings.findChildViewById(rootView, id);
      if (switchInterests == null) {
        break missingId;
      }

      id = R.id.switchLocation;
      SwitchCompat switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switchPublicGoals;
      SwitchCompat switchPublicGoals = ViewBindings.findChildViewById(rootView, id);
      if (switchPublicGoals == null) {
        break missingId;
      }

      id = R.id.switchQuestions;
      SwitchCompat switchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (switchQuestions == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all ten children were found.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBack, notificationPushSwitch,
          switchAnswers, switchBio, switchCompany, switchEmail, switchInterests, switchLocation,
          switchPublicGoals, switchQuestions);
    }
    // getResourceName maps the int id back to its full resource name. It throws
    // Resources.NotFoundException for an id absent from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
