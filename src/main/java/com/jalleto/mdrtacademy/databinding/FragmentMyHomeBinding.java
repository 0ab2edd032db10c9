/*
 * Inflates or wraps the my-home fragment layout and keeps typed, final references to twenty-two of
 * its child views plus the CoordinatorLayout root, so callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up each required id
 * in a fixed order, then either builds the holder through the private constructor or throws an
 * exception naming the first id it could not find. getRoot returns the same root view that bind
 * received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.BasedOnYourInterestsComponent;
import com.jalleto.mdrtacademy.ui.components.DeepenKnowledgeComponent;
import com.jalleto.mdrtacademy.ui.components.MyHomeInterestComponent;
import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewListComponent;
import com.jalleto.mdrtacademy.ui.myHome.HomeAchievementComponent;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; every public field is
 * non-null once bind has returned.
 */
public final class FragmentMyHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View, so callers get the concrete type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionBenefitsClose;

  @NonNull
  public final TextView actionSeeMemberBenefits;

  @NonNull
  public final RelativeLayout benefitsOfMembershipLayout;

  /**
   * A custom component type: bind assigns the lookup result straight into this type, so a view of
   * another class under R.id.compAchievement fails with ClassCastException instead of producing a
   * null field.
   */
  @NonNull
  public final HomeAchievementComponent compAchievement;

  @NonNull
  public final ImageView imgBenefitsOfMembership;

  @NonNull
  public final DeepenKnowledgeComponent myAcademyDeepenKnowledge;

  @NonNull
  public final NestedScrollView myAcademyScrollView;

  @NonNull
  public final TextView myAcademyUpdateInterestsTextView;

  @NonNull
  public final AppBarLayout myHomeAppBarLayout;

  @NonNull
  public final BasedOnYourInterestsComponent myHomeBasedOnYourInterestComponent;

  @NonNull
  public final ImageView myHomeImageViewOne;

  @NonNull
  public final ImageView myHomeImageViewThree;

  @NonNull
  public final ImageView myHomeImageViewTwo;

  @NonNull
  public final MyHomeInterestComponent myHomeInterestComponent;

  @NonNull
  public final ContentPreviewListComponent myHomeRecentlyBookmarkedComponent;

  @NonNull
  public final RecyclerView myHomeRecyclerView;

  @NonNull
  public final RelativeLayout myHomeTextViewRelativeLayout;

  @NonNull
  public final TextView myHomeTitleTextViewOne;

  @NonNull
  public final TextView myHomeTitleTextViewThree;

  @NonNull
  public final TextView myHomeTitleTextViewTwo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBenefitsOfMembership;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument; the constructor itself only copies references and checks nothing.
   */
  private FragmentMyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionBenefitsClose, @NonNull TextView actionSeeMemberBenefits,
      @NonNull RelativeLayout benefitsOfMembershipLayout,
      @NonNull HomeAchievementComponent compAchievement, @NonNull ImageView imgBenefitsOfMembership,
      @NonNull DeepenKnowledgeComponent myAcademyDeepenKnowledge,
      @NonNull NestedScrollView myAcademyScrollView,
      @NonNull TextView myAcademyUpdateInterestsTextView, @NonNull AppBarLayout myHomeAppBarLayout,
      @NonNull BasedOnYourInterestsComponent myHomeBasedOnYourInterestComponent,
      @NonNull ImageView myHomeImageViewOne, @NonNull ImageView myHomeImageViewThree,
      @NonNull ImageView myHomeImageViewTwo,
      @NonNull MyHomeInterestComponent myHomeInterestComponent,
      @NonNull ContentPreviewListComponent myHomeRecentlyBookmarkedComponent,
      @NonNull RecyclerView myHomeRecyclerView,
      @NonNull RelativeLayout myHomeTextViewRelativeLayout, @NonNull TextView myHomeTitleTextViewOne,
      @NonNull TextView myHomeTitleTextViewThree, @NonNull TextView myHomeTitleTextViewTwo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtBenefitsOfMembership) {
    this.rootView = rootView;
    this.actionBenefitsClose = actionBenefitsClose;
    this.actionSeeMemberBenefits = actionSeeMemberBenefits;
    this.benefitsOfMembershipLayout = benefitsOfMembershipLayout;
    this.compAchievement = compAchievement;
    this.imgBenefitsOfMembership = imgBenefitsOfMembership;
    this.myAcademyDeepenKnowledge = myAcademyDeepenKnowledge;
    this.myAcademyScrollView = myAcademyScrollView;
    this.myAcademyUpdateInterestsTextView = myAcademyUpdateInterestsTextView;
    this.myHomeAppBarLayout = myHomeAppBarLayout;
    this.myHomeBasedOnYourInterestComponent = myHomeBasedOnYourInterestComponent;
    this.myHomeImageViewOne = myHomeImageViewOne;
    this.myHomeImageViewThree = myHomeImageViewThree;
    this.myHomeImageViewTwo = myHomeImageViewTwo;
    this.myHomeInterestComponent = myHomeInterestComponent;
    this.myHomeRecentlyBookmarkedComponent = myHomeRecentlyBookmarkedComponent;
    this.myHomeRecyclerView = myHomeRecyclerView;
    this.myHomeTextViewRelativeLayout = myHomeTextViewRelativeLayout;
    this.myHomeTitleTextViewOne = myHomeTitleTextViewOne;
    this.myHomeTitleTextViewThree = myHomeTitleTextViewThree;
    this.myHomeTitleTextViewTwo = myHomeTitleTextViewTwo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBenefitsOfMembership = txtBenefitsOfMembership;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // LayoutInflater creates no layout params from the root's layout attributes, since there is no
    // parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. With attachToRoot true,
    // LayoutInflater would return the parent instead of the inflated view, and bind needs the
    // inflated root. Passing parent still lets the inflater build layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    // Attaching happens by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // still names the view that was not found. Lookups run in field order and stop at the first
    // miss. For example, if action_benefits_close and action_see_member_benefits resolve but
    // benefits_of_membership_layout does not, the block exits with id equal to
    // R.id.benefits_of_membership_layout, and the nineteen later ids are never searched.
    missingId: {
      id = R.id.action_benefits_close;
      // findChildViewById returns null when no view has the id, which is what each null check
      // reacts to. It searches only the views inside rootView, not rootView itself, so an id
      // placed on the root would count as absent.
      ImageView actionBenefitsClose = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitsClose == null) {
        break missingId;
      }

      id = R.id.action_see_member_benefits;
      TextView actionSeeMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (actionSeeMemberBenefits == null) {
        break missingId;
      }

      id = R.id.benefits_of_membership_layout;
      RelativeLayout benefitsOfMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOfMembershipLayout == null) {
        break missingId;
      }

      id = R.id.compAchievement;
      // The generic return is cast to the declared local type on assignment, so a view of the
      // wrong class throws ClassCastException here rather than reaching the null check.
      HomeAchievementComponent compAchievement = ViewBindings.findChildViewById(rootView, id);
      if (compAchievement == null) {
        break missingId;
      }

      id = R.id.img_benefits_of_membership;
      ImageView imgBenefitsOfMembership = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitsOfMembership == null) {
        break missingId;
      }

      id = R.id.myAcademyDeepenKnowledge;
      DeepenKnowledgeComponent myAcademyDeepenKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (myAcademyDeepenKnowledge == null) {
        break missingId;
      }

      id = R.id.my_academy_scroll_view;
      NestedScrollView myAcademyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAcademyScrollView == null) {
        break missingId;
      }

      id = R.id.myAcademyUpdateInterestsTextView;
      TextView myAcademyUpdateInterestsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAcademyUpdateInterestsTextView == null) {
        break missingId;
      }

      id = R.id.myHomeAppBarLayout;
      AppBarLayout myHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myHomeBasedOnYourInterestComponent;
      BasedOnYourInterestsComponent myHomeBasedOnYourInterestComponent = ViewBindings.findChildViewById(rootView, id);
      if (myHomeBasedOnYourInterestComponent == null) {
        break missingId;
      }

      id = R.id.myHomeImageViewOne;
      ImageView myHomeImageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (myHomeImageViewOne == null) {
        break missingId;
      }

      id = R.id.myHomeImageViewThree;
      ImageView myHomeImageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (myHomeImageViewThree == null) {
        break missingId;
      }

      id = R.id.myHomeImageViewTwo;
      ImageView myHomeImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (myHomeImageViewTwo == null) {
        break missingId;
      }

      id = R.id.myHomeInterestComponent;
      MyHomeInterestComponent myHomeInterestComponent = ViewBindings.findChildViewById(rootView, id);
      if (myHomeInterestComponent == null) {
        break missingId;
      }

      id = R.id.myHomeRecentlyBookmarkedComponent;
      ContentPreviewListComponent myHomeRecentlyBookmarkedComponent = ViewBindings.findChildViewById(rootView, id);
      if (myHomeRecentlyBookmarkedComponent == null) {
        break missingId;
      }

      id = R.id.myHomeRecyclerView;
      RecyclerView myHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.myHomeTextViewRelativeLayout;
      RelativeLayout myHomeTextViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTextViewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myHomeTitleTextViewOne;
      TextView myHomeTitleTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitleTextViewOne == null) {
        break missingId;
      }

      id = R.id.myHomeTitleTextViewThree;
      TextView myHomeTitleTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitleTextViewThree == null) {
        break missingId;
      }

      id = R.id.myHomeTitleTextViewTwo;
      TextView myHomeTitleTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitleTextViewTwo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_benefits_of_membership;
      TextView txtBenefitsOfMembership = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsOfMembership == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException if
      // the layout's top-level view is not a CoordinatorLayout.
      return new FragmentMyHomeBinding((CoordinatorLayout) rootView, actionBenefitsClose,
          actionSeeMemberBenefits, benefitsOfMembershipLayout, compAchievement,
          imgBenefitsOfMembership, myAcademyDeepenKnowledge, myAcademyScrollView,
          myAcademyUpdateInterestsTextView, myHomeAppBarLayout, myHomeBasedOnYourInterestComponent,
          myHomeImageViewOne, myHomeImageViewThree, myHomeImageViewTwo, myHomeInterestComponent,
          myHomeRecentlyBookmarkedComponent, myHomeRecyclerView, myHomeTextViewRelativeLayout,
          myHomeTitleTextViewOne, myHomeTitleTextViewThree, myHomeTitleTextViewTwo,
          swipeRefreshLayout, txtBenefitsOfMembership);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any view this binding declares as non-null therefore fails at bind time,
    // rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
