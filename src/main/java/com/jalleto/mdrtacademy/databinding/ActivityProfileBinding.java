/*
 * Holds typed references to the fifteen child views of the activity_profile layout. The root is a
 * CoordinatorLayout, and the children include a collapsing app bar, tabs and a ViewPager. The two
 * inflate overloads and direct callers all reach bind. bind looks up each id in a fixed order and
 * either returns an instance with every field set or throws for the first id it cannot find.
 * Fields are final and assigned once in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is typed as the de.hdodenhof CircleImageView, so the layout's view with this id must be
   * that class for the cast in bind to hold.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout profileBookmarkRelativeLayout;

  @NonNull
  public final RelativeLayout rlThisUserTopbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the cast in bind needs the
   * appcompat class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGravatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottomPadding;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2; bind's cast requires this exact
   * class hierarchy.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes arguments only after its
   * null checks.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llInfo, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout profileBookmarkRelativeLayout,
      @NonNull RelativeLayout rlThisUserTopbar, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvGravatar, @NonNull TextView tvName,
      @NonNull View vBottomPadding, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.llInfo = llInfo;
    this.mainCollapsing = mainCollapsing;
    this.pbLoading = pbLoading;
    this.profileBookmarkRelativeLayout = profileBookmarkRelativeLayout;
    this.rlThisUserTopbar = rlThisUserTopbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvGravatar = tvGravatar;
    this.tvName = tvName;
    this.vBottomPadding = vBottomPadding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. The optional
    // attach follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each stores its id first, so a failing lookup leaves id
      // naming that view.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.profileBookmarkRelativeLayout;
      RelativeLayout profileBookmarkRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBookmarkRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_this_user_topbar;
      RelativeLayout rlThisUserTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlThisUserTopbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGravatar;
      TextView tvGravatar = ViewBindings.findChildViewById(rootView, id);
      if (tvGravatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBottomPadding;
      View vBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPadding == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last check; reaching the constructor call means all fifteen lookups returned
      // views.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens after the child lookups, so a root that is not a CoordinatorLayout
      // raises ClassCastException only once every child has been found.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBarLayout, ivBack,
          ivProfile, ivSettings, llInfo, mainCollapsing, pbLoading, profileBookmarkRelativeLayout,
          rlThisUserTopbar, tabLayout, toolbar, tvGravatar, tvName, vBottomPadding, viewPager);
    }
    // For example, if tvName is missing, the twelve lookups before it succeeded, id equals
    // R.id.tvName, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
