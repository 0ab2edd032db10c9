/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a recycler list, an empty-state panel,
 * a leaderboard component, a start-a-conversation row with its text, and an image button. inflate
 * builds the view tree from the layout resource and passes the root to bind. bind looks up six
 * views by id in a fixed order and reuses the root as the swipe-refresh field. It either returns
 * an object with every field set or throws NullPointerException naming the first view it could not
 * find. LinearLayout and RelativeLayout here are the carbon widget classes, not the android.widget
 * ones. If the layout declares one of these ids on a view of another class, the failure is a
 * ClassCastException at that assignment, not a missing-view report.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent;

public final class FragmentConnectBinding implements ViewBinding {
  /**
   * This field and communitySwipeRefreshLayout refer to the same view, assigned from the same root
   * in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView communityRecyclerView;

  @NonNull
  public final SwipeRefreshLayout communitySwipeRefreshLayout;

  @NonNull
  public final LinearLayout emptyStateLinearLayout;

  @NonNull
  public final LeaderBoardComponent leaderboardComponent;

  @NonNull
  public final RelativeLayout startAConversationRelativeLayout;

  @NonNull
  public final TextView startAConversationTextview;

  @NonNull
  public final ImageView whatsYourQuestionButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * seven views.
   */
  private FragmentConnectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView communityRecyclerView,
      @NonNull SwipeRefreshLayout communitySwipeRefreshLayout,
      @NonNull LinearLayout emptyStateLinearLayout,
      @NonNull LeaderBoardComponent leaderboardComponent,
      @NonNull RelativeLayout startAConversationRelativeLayout,
      @NonNull TextView startAConversationTextview, @NonNull ImageView whatsYourQuestionButton) {
    this.rootView = rootView;
    this.communityRecyclerView = communityRecyclerView;
    this.communitySwipeRefreshLayout = communitySwipeRefreshLayout;
    this.emptyStateLinearLayout = emptyStateLinearLayout;
    this.leaderboardComponent = leaderboardComponent;
    this.startAConversationRelativeLayout = startAConversationRelativeLayout;
    this.startAConversationTextview = startAConversationTextview;
    this.whatsYourQuestionButton = whatsYourQuestionButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params. The separate addView
    // below attaches the root, and only when asked.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if only the
    // leaderboard is absent, the recycler and empty-state lookups succeed, id is left at
    // leaderboard_component, and that name goes into the exception.
    missingId: {
      id = R.id.community_recycler_view;
      RecyclerView communityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communityRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. This cast runs after the recycler lookup, so a root of the wrong type fails
      // here with ClassCastException only once that view has been found.
      SwipeRefreshLayout communitySwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.empty_state_linear_layout;
      LinearLayout emptyStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_component;
      LeaderBoardComponent leaderboardComponent = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardComponent == null) {
        break missingId;
      }

      id = R.id.start_a_conversation_relative_layout;
      RelativeLayout startAConversationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAConversationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.start_a_conversation_textview;
      TextView startAConversationTextview = ViewBindings.findChildViewById(rootView, id);
      if (startAConversationTextview == null) {
        break missingId;
      }

      id = R.id.whats_your_question_button;
      ImageView whatsYourQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsYourQuestionButton == null) {
        break missingId;
      }

      return new FragmentConnectBinding((SwipeRefreshLayout) rootView, communityRecyclerView,
          communitySwipeRefreshLayout, emptyStateLinearLayout, leaderboardComponent,
          startAConversationRelativeLayout, startAConversationTextview, whatsYourQuestionButton);
    }
    // getResourceName gives the readable package:type/name form of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
