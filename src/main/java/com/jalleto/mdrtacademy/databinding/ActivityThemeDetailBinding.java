/*
 * Binds the views of the activity_theme_detail layout, whose top view is a NestedScrollView, to
 * typed fields. inflate builds the tree and hands its root to bind. bind resolves seven required
 * children by id, one after another. The first absent id stops the scan, its resource name is put
 * into a NullPointerException, and no binding is built. On success the constructor stores each
 * view once, and callers read them through the public final fields or getRoot.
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

public final class ActivityThemeDetailBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the tree; the two RecyclerViews and other children below all
   * sit inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView themeDetailAreaRecyclerView;

  @NonNull
  public final ImageView themeDetailBackButton;

  @NonNull
  public final LinearLayout themeDetailDevelopmentAreaLinearLayout;

  @NonNull
  public final LinearLayout themeDetailPersonalStrengthLinearLayout;

  @NonNull
  public final RecyclerView themeDetailStrengthRecyclerView;

  @NonNull
  public final TextView themeDetailTitleTextView;

  @NonNull
  public final RelativeLayout weeklyGrowthToolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityThemeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView themeDetailAreaRecyclerView, @NonNull ImageView themeDetailBackButton,
      @NonNull LinearLayout themeDetailDevelopmentAreaLinearLayout,
      @NonNull LinearLayout themeDetailPersonalStrengthLinearLayout,
      @NonNull RecyclerView themeDetailStrengthRecyclerView, @NonNull TextView themeDetailTitleTextView,
      @NonNull RelativeLayout weeklyGrowthToolbar) {
    this.rootView = rootView;
    this.themeDetailAreaRecyclerView = themeDetailAreaRecyclerView;
    this.themeDetailBackButton = themeDetailBackButton;
    this.themeDetailDevelopmentAreaLinearLayout = themeDetailDevelopmentAreaLinearLayout;
    this.themeDetailPersonalStrengthLinearLayout = themeDetailPersonalStrengthLinearLayout;
    this.themeDetailStrengthRecyclerView = themeDetailStrengthRecyclerView;
    this.themeDetailTitleTextView = themeDetailTitleTextView;
    this.weeklyGrowthToolbar = weeklyGrowthToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither layout params from a parent nor attachment; callers that need either use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view, not the parent;
    // attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent id ends the scan, so a call reports
      // only one missing view even when several are absent.
      id = R.id.themeDetailAreaRecyclerView;
      RecyclerView themeDetailAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeDetailBackButton;
      ImageView themeDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailBackButton == null) {
        break missingId;
      }

      id = R.id.themeDetailDevelopmentAreaLinearLayout;
      LinearLayout themeDetailDevelopmentAreaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailDevelopmentAreaLinearLayout == null) {
        break missingId;
      }

      id = R.id.themeDetailPersonalStrengthLinearLayout;
      LinearLayout themeDetailPersonalStrengthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailPersonalStrengthLinearLayout == null) {
        break missingId;
      }

      id = R.id.themeDetailStrengthRecyclerView;
      RecyclerView themeDetailStrengthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailStrengthRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeDetailTitleTextView;
      TextView themeDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthToolbar;
      RelativeLayout weeklyGrowthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthToolbar == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a NestedScrollView; another root type throws
      // ClassCastException.
      return new ActivityThemeDetailBinding((NestedScrollView) rootView, themeDetailAreaRecyclerView,
          themeDetailBackButton, themeDetailDevelopmentAreaLinearLayout,
          themeDetailPersonalStrengthLinearLayout, themeDetailStrengthRecyclerView,
          themeDetailTitleTextView, weeklyGrowthToolbar);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a missing
    // weeklyGrowthToolbar yields a message ending in id/weeklyGrowthToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
