/*
 * Binds the row_item_leaderboard_standing layout, a FrameLayout row with rank, avatar, name and
 * points views plus an empty-state text. inflate builds the tree, and bind resolves nine child
 * views by id in a fixed order. It stops at the first one that is absent and throws with that
 * view's resource name. The root is stored twice, as rootView and as rootRelativeLayout, and both
 * refer to the same object. A binding that is returned has every field non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * ViewBinding for the layout file row_item_leaderboard_standing.xml.
 */
public final class RowItemLeaderboardStandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyRowData;

  @NonNull
  public final ImageView imgRankBadge;

  /**
   * Typed as the carbon library's ImageView rather than the platform one. A layout that puts a
   * plain platform ImageView under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final carbon.widget.ImageView imgUserAvatar;

  @NonNull
  public final ImageView leaderboardStar;

  @NonNull
  public final RelativeLayout rlMainRowData;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout rootRelativeLayout;

  @NonNull
  public final TextView txtAvatarInitials;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtUserName;

  private RowItemLeaderboardStandingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyRowData, @NonNull ImageView imgRankBadge,
      @NonNull carbon.widget.ImageView imgUserAvatar, @NonNull ImageView leaderboardStar,
      @NonNull RelativeLayout rlMainRowData, @NonNull FrameLayout rootRelativeLayout,
      @NonNull TextView txtAvatarInitials, @NonNull TextView txtPoints, @NonNull TextView txtPosition,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.emptyRowData = emptyRowData;
    this.imgRankBadge = imgRankBadge;
    this.imgUserAvatar = imgUserAvatar;
    this.leaderboardStar = leaderboardStar;
    this.rlMainRowData = rlMainRowData;
    this.rootRelativeLayout = rootRelativeLayout;
    this.txtAvatarInitials = txtAvatarInitials;
    this.txtPoints = txtPoints;
    this.txtPosition = txtPosition;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLeaderboardStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLeaderboardStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens separately. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_item_leaderboard_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLeaderboardStandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_row_data;
      TextView emptyRowData = ViewBindings.findChildViewById(rootView, id);
      if (emptyRowData == null) {
        break missingId;
      }

      id = R.id.img_rank_badge;
      ImageView imgRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBadge == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      // The declared type sets the unchecked cast inside the lookup, so the view with this id must
      // be a carbon ImageView or a subclass of it.
      carbon.widget.ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.leaderboardStar;
      ImageView leaderboardStar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardStar == null) {
        break missingId;
      }

      id = R.id.rl_main_row_data;
      RelativeLayout rlMainRowData = ViewBindings.findChildViewById(rootView, id);
      if (rlMainRowData == null) {
        break missingId;
      }

      // This needs no lookup because it is the root itself, so it can never be the reason the
      // block is left. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootRelativeLayout = (FrameLayout) rootView;

      id = R.id.txt_avatar_initials;
      TextView txtAvatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatarInitials == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A missing txt_user_name, the last check,
      // still discards every view found before it.
      return new RowItemLeaderboardStandingBinding((FrameLayout) rootView, emptyRowData, imgRankBadge,
          imgUserAvatar, leaderboardStar, rlMainRowData, rootRelativeLayout, txtAvatarInitials,
          txtPoints, txtPosition, txtUserName);
    }
    // id holds the lookup that failed. If the first six lookups succeed and txtPoints is absent,
    // the message names txtPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
