/*
 * Holds typed references to the leaderboard-detail screen, a LinearLayout-rooted layout from the
 * carbon library. It contains a header with a back image, several text fields, a
 * how-to-participate action, an expandable section and a LeaderBoardComponent. inflate builds the
 * layout and hands the root to bind. bind checks nine children in order and throws a
 * NullPointerException naming the first missing one. Resource ids here use snake_case while the
 * fields use camelCase; for example, R.id.txt_start_dates backs txtStartDates.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent;

public final class ActivityLeaderboardDetailBinding implements ViewBinding {
  /**
   * This LinearLayout is the carbon widget imported above, not the framework class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionHowToParticipate;

  @NonNull
  public final ImageView ivBack;

  /**
   * A custom view found like any other child. If the view under this id had a different class, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final LeaderBoardComponent leaderboardComponent;

  /**
   * Fully qualified because the imported carbon LinearLayout already takes the simple name. This
   * field is the framework LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llExpandedSection;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView txtChallengeName;

  @NonNull
  public final TextView txtCompetitionDetails;

  @NonNull
  public final TextView txtStartDates;

  @NonNull
  public final TextView txtTotalParticipants;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityLeaderboardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionHowToParticipate, @NonNull ImageView ivBack,
      @NonNull LeaderBoardComponent leaderboardComponent,
      @NonNull android.widget.LinearLayout llExpandedSection,
      @NonNull RelativeLayout rlHeader, @NonNull TextView txtChallengeName,
      @NonNull TextView txtCompetitionDetails, @NonNull TextView txtStartDates,
      @NonNull TextView txtTotalParticipants) {
    this.rootView = rootView;
    this.actionHowToParticipate = actionHowToParticipate;
    this.ivBack = ivBack;
    this.leaderboardComponent = leaderboardComponent;
    this.llExpandedSection = llExpandedSection;
    this.rlHeader = rlHeader;
    this.txtChallengeName = txtChallengeName;
    this.txtCompetitionDetails = txtCompetitionDetails;
    this.txtStartDates = txtStartDates;
    this.txtTotalParticipants = txtTotalParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind always gets the layout's own root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_leaderboard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. A break leaves id holding the first id that was not found, so
    // only that one is reported even if later views are also missing.
    missingId: {
      // The id spelling differs from the field name, so search by R.id.action_how_to_participate,
      // not actionHowToParticipate.
      id = R.id.action_how_to_participate;
      TextView actionHowToParticipate = ViewBindings.findChildViewById(rootView, id);
      if (actionHowToParticipate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leaderboard_component;
      LeaderBoardComponent leaderboardComponent = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardComponent == null) {
        break missingId;
      }

      id = R.id.ll_expanded_section;
      android.widget.LinearLayout llExpandedSection = ViewBindings.findChildViewById(rootView, id);
      if (llExpandedSection == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.txt_challenge_name;
      TextView txtChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_competition_details;
      TextView txtCompetitionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCompetitionDetails == null) {
        break missingId;
      }

      id = R.id.txt_start_dates;
      TextView txtStartDates = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDates == null) {
        break missingId;
      }

      id = R.id.txt_total_participants;
      TextView txtTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalParticipants == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a carbon LinearLayout for
      // this cast to succeed.
      return new ActivityLeaderboardDetailBinding((LinearLayout) rootView, actionHowToParticipate,
          ivBack, leaderboardComponent, llExpandedSection, rlHeader, txtChallengeName,
          txtCompetitionDetails, txtStartDates, txtTotalParticipants);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
