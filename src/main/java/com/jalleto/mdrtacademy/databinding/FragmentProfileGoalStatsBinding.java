/*
 * Keeps typed references to the top-level RelativeLayout of fragment_profile_goal_stats and
 * twenty-two views inside it. Twenty of them are named in four sets (Daily, Monthly, OneTime,
 * Weekly), each with an image, a header layout, a list, a header text and a divider. The other two
 * are llEmpty and svGoalStats. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by id in declaration order and constructs the binding only when all twenty-two
 * are present. Otherwise it throws an exception naming the first id it could not find. Nothing is
 * mutable after construction.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentProfileGoalStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the four image fields is a separate lookup. A layout that drops any one of them makes
   * bind throw; bind never returns a binding with a null field.
   */
  @NonNull
  public final ImageView ivDaily;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final ImageView ivOneTime;

  @NonNull
  public final ImageView ivWeekly;

  /**
   * llEmpty sits among the header layouts only because the lookups follow alphabetical field
   * order. Its lookup is independent of the four header lookups.
   */
  @NonNull
  public final LinearLayout llDailyHeader;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMonthlyHeader;

  @NonNull
  public final LinearLayout llOneTimeHeader;

  @NonNull
  public final LinearLayout llWeeklyHeader;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvMonthly;

  @NonNull
  public final RecyclerView rvOneTime;

  @NonNull
  public final RecyclerView rvWeekly;

  /**
   * Found as a descendant of the root by id, so it is not the root itself. getRoot still returns
   * the RelativeLayout, and the scroll view is one of its children.
   */
  @NonNull
  public final NestedScrollView svGoalStats;

  @NonNull
  public final TextView tvDailyHeader;

  @NonNull
  public final TextView tvMonthlyHeader;

  @NonNull
  public final TextView tvOneTimeHeader;

  @NonNull
  public final TextView tvWeeklyHeader;

  /**
   * Declared as plain View, so any view class under this id is accepted. For the narrower types,
   * such as ImageView or RecyclerView, a view found under the right id but of another class fails
   * at the assignment in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final View vDailyDivider;

  @NonNull
  public final View vMonthlyDivider;

  @NonNull
  public final View vOneTimeDivider;

  @NonNull
  public final View vWeeklyDivider;

  /**
   * Only bind calls this, once every lookup has succeeded. The argument order must match the field
   * list exactly, because several parameters share a type and a swap would still compile.
   */
  private FragmentProfileGoalStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDaily, @NonNull ImageView ivMonthly, @NonNull ImageView ivOneTime,
      @NonNull ImageView ivWeekly, @NonNull LinearLayout llDailyHeader,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMonthlyHeader,
      @NonNull LinearLayout llOneTimeHeader, @NonNull LinearLayout llWeeklyHeader,
      @NonNull RecyclerView rvDaily, @NonNull RecyclerView rvMonthly,
      @NonNull RecyclerView rvOneTime, @NonNull RecyclerView rvWeekly,
      @NonNull NestedScrollView svGoalStats, @NonNull TextView tvDailyHeader,
      @NonNull TextView tvMonthlyHeader, @NonNull TextView tvOneTimeHeader,
      @NonNull TextView tvWeeklyHeader, @NonNull View vDailyDivider,
      @NonNull View vMonthlyDivider, @NonNull View vOneTimeDivider, @NonNull View vWeeklyDivider) {
    this.rootView = rootView;
    this.ivDaily = ivDaily;
    this.ivMonthly = ivMonthly;
    this.ivOneTime = ivOneTime;
    this.ivWeekly = ivWeekly;
    this.llDailyHeader = llDailyHeader;
    this.llEmpty = llEmpty;
    this.llMonthlyHeader = llMonthlyHeader;
    this.llOneTimeHeader = llOneTimeHeader;
    this.llWeeklyHeader = llWeeklyHeader;
    this.rvDaily = rvDaily;
    this.rvMonthly = rvMonthly;
    this.rvOneTime = rvOneTime;
    this.rvWeekly = rvWeekly;
    this.svGoalStats = svGoalStats;
    this.tvDailyHeader = tvDailyHeader;
    this.tvMonthlyHeader = tvMonthlyHeader;
    this.tvOneTimeHeader = tvOneTimeHeader;
    this.tvWeeklyHeader = tvWeeklyHeader;
    this.vDailyDivider = vDailyDivider;
    this.vMonthlyDivider = vMonthlyDivider;
    this.vOneTimeDivider = vOneTimeDivider;
    this.vWeeklyDivider = vWeeklyDivider;
  }

  /**
   * Returns the RelativeLayout cast in bind, the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and is left detached.
   */
  @NonNull
  public static FragmentProfileGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so that bind
    // always receives the layout root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_profile_goal_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGoalStatsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Lookups go in this fixed order. For example, if rvMonthly and vWeeklyDivider are both
      // absent, the break at rvMonthly leaves id equal to R.id.rvMonthly, and vWeeklyDivider is
      // never checked.
      id = R.id.ivDaily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.ivMonthly;
      ImageView ivMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthly == null) {
        break missingId;
      }

      id = R.id.ivOneTime;
      ImageView ivOneTime = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTime == null) {
        break missingId;
      }

      id = R.id.ivWeekly;
      ImageView ivWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekly == null) {
        break missingId;
      }

      id = R.id.llDailyHeader;
      LinearLayout llDailyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDailyHeader == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMonthlyHeader;
      LinearLayout llMonthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyHeader == null) {
        break missingId;
      }

      id = R.id.llOneTimeHeader;
      LinearLayout llOneTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOneTimeHeader == null) {
        break missingId;
      }

      id = R.id.llWeeklyHeader;
      LinearLayout llWeeklyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyHeader == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rvMonthly;
      RecyclerView rvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthly == null) {
        break missingId;
      }

      id = R.id.rvOneTime;
      RecyclerView rvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (rvOneTime == null) {
        break missingId;
      }

      id = R.id.rvWeekly;
      RecyclerView rvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekly == null) {
        break missingId;
      }

      // This is the one lookup of a NestedScrollView. Like the others, it returns null when no
      // view under rootView carries this id.
      id = R.id.svGoalStats;
      NestedScrollView svGoalStats = ViewBindings.findChildViewById(rootView, id);
      if (svGoalStats == null) {
        break missingId;
      }

      id = R.id.tvDailyHeader;
      TextView tvDailyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHeader == null) {
        break missingId;
      }

      id = R.id.tvMonthlyHeader;
      TextView tvMonthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyHeader == null) {
        break missingId;
      }

      id = R.id.tvOneTimeHeader;
      TextView tvOneTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeHeader == null) {
        break missingId;
      }

      id = R.id.tvWeeklyHeader;
      TextView tvWeeklyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyHeader == null) {
        break missingId;
      }

      id = R.id.vDailyDivider;
      View vDailyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDailyDivider == null) {
        break missingId;
      }

      id = R.id.vMonthlyDivider;
      View vMonthlyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMonthlyDivider == null) {
        break missingId;
      }

      id = R.id.vOneTimeDivider;
      View vOneTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vOneTimeDivider == null) {
        break missingId;
      }

      id = R.id.vWeeklyDivider;
      View vWeeklyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-two lookups. A root of the wrong type
      // therefore shows up as ClassCastException only when every child was found; otherwise the
      // missing-view exception comes first.
      return new FragmentProfileGoalStatsBinding((RelativeLayout) rootView, ivDaily, ivMonthly,
          ivOneTime, ivWeekly, llDailyHeader, llEmpty, llMonthlyHeader, llOneTimeHeader,
          llWeeklyHeader, rvDaily, rvMonthly, rvOneTime, rvWeekly, svGoalStats, tvDailyHeader,
          tvMonthlyHeader, tvOneTimeHeader, tvWeeklyHeader, vDailyDivider, vMonthlyDivider,
          vOneTimeDivider, vWeeklyDivider);
    }
    // Converts the int id held after the break into its package:type/entry resource name, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
