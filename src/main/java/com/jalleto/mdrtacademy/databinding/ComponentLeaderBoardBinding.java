/*
 * Holds typed references to the views of the component_leader_board layout, so callers can reach
 * them without searching again. Either inflate overload creates the view tree and hands its root
 * to bind. bind can also be called on a view inflated elsewhere. It looks up five required
 * children by id, throws at the first one that is absent, and otherwise builds the instance. The
 * root must be a carbon.widget.RelativeLayout, and the list is a carbon.widget.RecyclerView rather
 * than the androidx one.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RecyclerView;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ComponentLeaderBoardBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose return type narrows the ViewBinding contract to
   * the layout's concrete root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionLearnMore;

  @NonNull
  public final FrameLayout flBlueBox;

  @NonNull
  public final LinearLayout layoutCheckBackSoon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLeaderboardChallenge;

  private ComponentLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionLearnMore, @NonNull FrameLayout flBlueBox,
      @NonNull LinearLayout layoutCheckBackSoon, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtLeaderboardChallenge) {
    this.rootView = rootView;
    this.actionLearnMore = actionLearnMore;
    this.flBlueBox = flBlueBox;
    this.layoutCheckBackSoon = layoutCheckBackSoon;
    this.recyclerView = recyclerView;
    this.txtLeaderboardChallenge = txtLeaderboardChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params.
    // Attaching is done just below, which means bind always receives the layout's own root rather
    // than the parent. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.component_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLeaderBoardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.action_learn_more;
      TextView actionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (actionLearnMore == null) {
        break missingId;
      }

      id = R.id.fl_blue_box;
      FrameLayout flBlueBox = ViewBindings.findChildViewById(rootView, id);
      if (flBlueBox == null) {
        break missingId;
      }

      id = R.id.layout_check_back_soon;
      LinearLayout layoutCheckBackSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBackSoon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_leaderboard_challenge;
      TextView txtLeaderboardChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboardChallenge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other class, for example a
      // plain android.widget.RelativeLayout.
      return new ComponentLeaderBoardBinding((RelativeLayout) rootView, actionLearnMore, flBlueBox,
          layoutCheckBackSoon, recyclerView, txtLeaderboardChallenge);
    }
    // Reached only by a break, so id still holds the last id tried, which is the missing one.
    // getResourceName gives the package:type/entry form, so a missing list yields a message ending
    // in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
