/*
 * Binds the activity_tag_category layout to typed fields. Its RelativeLayout root holds a toolbar
 * row, a close icon, header text, a filter container and indicator view, a divider line, a
 * TabLayout and a ViewPager. inflate builds the tree and passes it to bind, and bind also accepts
 * an existing tree. bind looks up eight children in a fixed order and throws on the first missing
 * one, so a returned binding never holds a null field. The root appears twice, as getRoot() and as
 * tagCategoryRootLayout, and the class only exposes the tabs and pager without connecting them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

public final class ActivityTagCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View filterIndicatorView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tagCategoryHeaderTextView;

  @NonNull
  public final View tagCategoryLineDivider;

  @NonNull
  public final RelativeLayout tagCategoryRootLayout;

  @NonNull
  public final TabLayout tagCategoryTabLayout;

  @NonNull
  public final LinearLayout tagCategoryToolbar;

  @NonNull
  public final ViewPager tagCategoryViewPager;

  /**
   * Private; only bind constructs it, and only after every id lookup has succeeded.
   */
  private ActivityTagCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull View filterIndicatorView,
      @NonNull RelativeLayout rlFilter, @NonNull TextView tagCategoryHeaderTextView,
      @NonNull View tagCategoryLineDivider, @NonNull RelativeLayout tagCategoryRootLayout,
      @NonNull TabLayout tagCategoryTabLayout, @NonNull LinearLayout tagCategoryToolbar,
      @NonNull ViewPager tagCategoryViewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filterIndicatorView = filterIndicatorView;
    this.rlFilter = rlFilter;
    this.tagCategoryHeaderTextView = tagCategoryHeaderTextView;
    this.tagCategoryLineDivider = tagCategoryLineDivider;
    this.tagCategoryRootLayout = tagCategoryRootLayout;
    this.tagCategoryTabLayout = tagCategoryTabLayout;
    this.tagCategoryToolbar = tagCategoryToolbar;
    this.tagCategoryViewPager = tagCategoryViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the next step instead of the inflater. The parent only supplies
    // layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // filter_indicator_view and tag_category_line_divider are typed as plain View, so a widget
      // of any type with these ids passes.
      id = R.id.filter_indicator_view;
      View filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tag_category_header_text_view;
      TextView tagCategoryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.tag_category_line_divider;
      View tagCategoryLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryLineDivider == null) {
        break missingId;
      }

      // The root is taken from rootView rather than searched for by id, so no missing-view check
      // covers it. A root that is not a RelativeLayout throws ClassCastException here, before the
      // tab and pager lookups run.
      RelativeLayout tagCategoryRootLayout = (RelativeLayout) rootView;

      id = R.id.tag_category_tab_layout;
      TabLayout tagCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.tag_category_toolbar;
      LinearLayout tagCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.tag_category_view_pager;
      // A view with this id whose type is not ViewPager fails with ClassCastException at this
      // assignment.
      ViewPager tagCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryViewPager == null) {
        break missingId;
      }

      return new ActivityTagCategoryBinding((RelativeLayout) rootView, closeButton,
          filterIndicatorView, rlFilter, tagCategoryHeaderTextView, tagCategoryLineDivider,
          tagCategoryRootLayout, tagCategoryTabLayout, tagCategoryToolbar, tagCategoryViewPager);
    }
    // Example: with only tag_category_view_pager absent, seven checks pass, the break leaves id at
    // R.id.tag_category_view_pager, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
