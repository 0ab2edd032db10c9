/*
 * Gives typed, ready-made references to the views of the activity_assessment_overview layout so
 * callers skip their own findViewById calls. An instance comes either from inflate, which inflates
 * the layout and hands its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind looks up each of the seven required children by id. It builds the holder only
 * when every lookup succeeds; the first id not found ends the call with an exception. All fields
 * are final and set once in the private constructor, so the holder never changes after creation.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAssessmentOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView headerTextView, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutDivider, @NonNull RelativeLayout topbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.headerTextView = headerTextView;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding, letting callers pass this to setContentView or return it from a
    // fragment without knowing the root's type.
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_assessment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when no child carries the id.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned non-null views.
      return new ActivityAssessmentOverviewBinding((RelativeLayout) rootView, btnBack,
          fragmentContainer, headerTextView, tabLayout, tabLayoutDivider, topbar, viewPager);
    }
    // Turns the int id into its readable resource name; a missing btn_back is reported as
    // com.jalleto.mdrtacademy:id/btn_back rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
